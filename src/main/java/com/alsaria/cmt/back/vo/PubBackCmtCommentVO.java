/*
 * Comment row for back-office use, with no fields beyond CmtComment.
 */
package com.alsaria.cmt.back.vo;

import com.alsaria.cmt.comm.po.CmtComment;

public class PubBackCmtCommentVO extends CmtComment {
}
