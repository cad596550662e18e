/*
 * Declares back-office operations on business users: a paged listing with a count for pagination,
 * lookup, insert, update, an existence check on a user ID, a login, and management of a user's
 * place relations by user ID.
 */
package com.alsaria.cmt.back.service;

import com.alsaria.cmt.back.vo.CmtBusinessUserVO;
import com.alsaria.cmt.comm.vo.Page;

import java.util.List;

public interface CmtBusinessUserService {

	public List<CmtBusinessUserVO> queryAllList(Page<CmtBusinessUserVO> page);
	
	public Long count(CmtBusinessUserVO vo);
	
	public int update(CmtBusinessUserVO pageIn);
	
	public CmtBusinessUserVO queryEntityByKey(Long id);
	
	public Long insert(CmtBusinessUserVO cmtBusinessUserVO);
	
	public Long isExistsUserId(String userId);
	
	public CmtBusinessUserVO login(CmtBusinessUserVO cmtBusinessUserVO);
	
	public int insertPlaceRelation(Long userId,List<Long>placeIdList);
	
	public int deletePlaceRelation(Long userId);
	
	List<Long> queryRelationById(boolean isDest,Long id,List<Long> ids);
	
}
