package com.alsaria.annotation;

import java.lang.annotation.*;

/** Marks a read that may go to the read-only replica; with one database it only marks. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReadOnlyDataSource {
}
