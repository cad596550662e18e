/*
 * Reads PROD_PRODUCT and PROD_GOODS data for a place. The AT_PLACE fragment limits rows to
 * products at :poiId whose PRODUCT_TYPE is in :types, and each method binds one of the two fixed
 * type lists.
 */
package com.alsaria.cmt.back.service.impl;

import com.alsaria.cmt.back.service.CmtProdProductService;
import com.alsaria.cmt.back.vo.CmtProdProductVO;
import com.alsaria.cmt.comm.service.CmtBaseService;

import java.util.List;

public class CmtProdProductServiceImpl extends CmtBaseService implements CmtProdProductService {
	private static final String AT_PLACE = " FROM PROD_PRODUCT P WHERE P.PLACE_ID = :poiId AND P.PRODUCT_TYPE IN (:types)";
	private static final List<String> TICKET_OR_HOTEL = List.of("TICKET", "HOTEL");
	private static final List<String> ROUTE_OR_CRUISE = List.of("ROUTE", "CRUISE");

	public CmtProdProductVO queryProductById(Long productId, Long subProductId) {
		// With subProductId null, the row is productId itself. Otherwise it is subProductId, and
		// only when its PARENT_ID is productId.
		return one("SELECT * FROM PROD_PRODUCT WHERE (:subProductId IS NULL AND PRODUCT_ID = :productId) OR (PRODUCT_ID = :subProductId AND PARENT_ID = :productId)", params("productId", productId, "subProductId", subProductId), CmtProdProductVO.class);
	}

	public List<String> getRouteOrCruiseProductManager(Long poiId) {
		return list("SELECT DISTINCT MANAGER_NAME" + AT_PLACE, params("poiId", poiId, "types", ROUTE_OR_CRUISE), String.class);
	}

	public List<String> getTicketOrHotelProductManager(Long poiId) {
		return list("SELECT DISTINCT MANAGER_NAME" + AT_PLACE, params("poiId", poiId, "types", TICKET_OR_HOTEL), String.class);
	}

	public List<String> getGoodsNameByProductId(Long poiId, boolean isTicketOrHotel) {
		// poiId is matched against P.PLACE_ID. The flag picks TICKET/HOTEL or ROUTE/CRUISE, and
		// the goods names of every matching product at that place are returned.
		return list("SELECT G.GOODS_NAME FROM PROD_GOODS G WHERE G.PRODUCT_ID IN (SELECT P.PRODUCT_ID" + AT_PLACE + ")", params("poiId", poiId, "types", isTicketOrHotel ? TICKET_OR_HOTEL : ROUTE_OR_CRUISE), String.class);
	}
}
