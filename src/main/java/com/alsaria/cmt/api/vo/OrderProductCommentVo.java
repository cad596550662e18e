/*
 * Row type for the can-comment query, with exactly the fields of CmtOrderVO.
 */
package com.alsaria.cmt.api.vo;

public class OrderProductCommentVo extends CmtOrderVO {
}
