/*
 * Adds nothing to CmtOrderVO; it only gives the order bean a separate type.
 */
package com.alsaria.cmt.api.vo;

public class UnityOrderVO extends CmtOrderVO {
}
