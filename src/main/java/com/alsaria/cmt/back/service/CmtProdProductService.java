package com.alsaria.cmt.back.service;

import com.alsaria.cmt.back.vo.CmtProdProductVO;

import java.util.List;

public interface CmtProdProductService {
	
	/**
	 * Two Long ids in a row, so productId and subProductId can be swapped without a compile error.
	 */
	public CmtProdProductVO queryProductById(Long productId,Long subProductId);
	
	/**
	 * 查询线路或邮轮产品经理
	 * @param poiId
	 * @return
	 */
	public List<String> getRouteOrCruiseProductManager(Long poiId);
	
	/**
	 * 查询门票或酒店产品经理
	 * @param poiId
	 * @return
	 */
	public List<String> getTicketOrHotelProductManager(Long poiId);
	
	/**
	 * 根据产品ID查询商品名称
	 * @param poiId
	 * @return
	 */
	public List<String> getGoodsNameByProductId(Long poiId,boolean isTicketOrHotel);

}
