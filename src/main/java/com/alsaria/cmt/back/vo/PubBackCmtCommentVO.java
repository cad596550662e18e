package com.alsaria.cmt.back.vo;

import com.alsaria.cmt.comm.po.CmtComment;

public class PubBackCmtCommentVO extends CmtComment {
	private static final long serialVersionUID = 1L;
}
