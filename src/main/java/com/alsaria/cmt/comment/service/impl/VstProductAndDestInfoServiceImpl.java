/*
 * Looks up cruise product details and destination rows for ids supplied in a parameter map.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.VstProductAndDestInfoService;
import com.alsaria.cmt.comment.vo.*;

import java.util.*;

public class VstProductAndDestInfoServiceImpl extends CmtBaseService implements VstProductAndDestInfoService {

	public CruiseInfoVO queryCruiseInfo(Map<String, Object> params) {
		// The ship name is the destination named by the product's PLACE_ID; a product not of type
		// CRUISE yields no row.
		return one("SELECT P.PRODUCT_ID, P.PRODUCT_NAME, D.DEST_NAME SHIP_NAME FROM PROD_PRODUCT P LEFT JOIN BIZ_DEST D ON D.DEST_ID = P.PLACE_ID WHERE P.PRODUCT_ID = :productId AND P.PRODUCT_TYPE = 'CRUISE'", params, CruiseInfoVO.class);
	}

	public List<VstProductAndDestVO> queryProductDestList(Map<String, Object> params) {
		return list("SELECT * FROM BIZ_DEST WHERE DEST_ID IN (:targetIds)", params, VstProductAndDestVO.class);
	}
}
