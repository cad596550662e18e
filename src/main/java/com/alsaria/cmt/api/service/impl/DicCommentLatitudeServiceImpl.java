/*
 * Exposes the comment-dimension dictionary through a second interface by delegating to the shared
 * CmtDicCommentLatitudeService. Each result is copied into an ArrayList because respond accepts
 * only Serializable bodies. Each call runs inside respond, so a database error becomes the
 * response message.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.DicCommentLatitudeService;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.service.CmtDicCommentLatitudeService;
import com.alsaria.cmt.comment.vo.DicCommentLatitudeVO;

import java.util.ArrayList;

public class DicCommentLatitudeServiceImpl extends CmtBaseService implements DicCommentLatitudeService {
	private final CmtDicCommentLatitudeService dictionary;

	public DicCommentLatitudeServiceImpl(CmtDicCommentLatitudeService dictionary) {
		this.dictionary = dictionary;
	}

	public ResponseVO<ArrayList<DicCommentLatitudeVO>> getPlaceDicCommentLatitudeList(Long placeId, String placeType) {
		return respond(() -> new ArrayList<>(dictionary.getPlaceDicCommentLatitudeList(placeId, placeType)));
	}

	public ResponseVO<ArrayList<DicCommentLatitudeVO>> getProductDicCommentLatitudeList(String productType) {
		return respond(() -> new ArrayList<>(dictionary.getProductDicCommentLatitudeList(productType)));
	}
}
