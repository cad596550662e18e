/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message.
 */
package com.alsaria.cmt.comm.vo;

public class BusinessException extends RuntimeException {
}
