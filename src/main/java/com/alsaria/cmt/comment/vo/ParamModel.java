/*
 * Serializable wrapper holding a single list of CmtReplyVO objects as one parameter. The list is
 * stored and returned as given and is null until set.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 接口传参封装用
 */
public class ParamModel implements Serializable{

    private static final long serialVersionUID = 1L;

    private List<CmtReplyVO> cmtReplyVO;

    public List<CmtReplyVO> getCmtReplyVO() {
        return cmtReplyVO;
    }

    public void setCmtReplyVO(List<CmtReplyVO> cmtReplyVO) {
        this.cmtReplyVO = cmtReplyVO;
    }
}
