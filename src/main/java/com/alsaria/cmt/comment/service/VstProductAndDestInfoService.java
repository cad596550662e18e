package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comment.vo.CruiseInfoVO;
import com.alsaria.cmt.comment.vo.VstProductAndDestVO;

import java.util.List;
import java.util.Map;

/**
 * queryProductDestList reads target ids from its map that may be destinations or administrative
 * regions.
 */
public interface VstProductAndDestInfoService {
	
	/**
	 * 根据条件查询邮轮信息
	 * @description  
	 * @param params 查询条件
	 * @return
	 */
	public CruiseInfoVO queryCruiseInfo(Map<String,Object> params); 
	
	/**
	 * 根据targetIds查询目的地或行政区名称
	 * @description  
	 * @param params 含目的地或行政区id
	 * @return
	 */
	public List<VstProductAndDestVO> queryProductDestList(Map<String, Object> params);
}
