package com.alsaria.cmt.comm.utils;

import com.alsaria.cmt.api.vo.CmtRequestBaseVo;
import com.alsaria.cmt.comm.vo.Page;
import org.junit.Test;

import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VstCommentUtilTest {

	private static String pager(long current, long pages) {
		Page<CmtRequestBaseVo> page = new Page<>();
		page.setCurrentPage(current);
		page.setTotalResultSize(pages * page.getPageSize() - 1);
		return VstCommentUtil.getGeneratePaginationTag(page, "poi", "1'2", "3", "TICKET", "N", "N", "Y");
	}

	/** The page numbers and ellipses the pager shows, in order. */
	private static String labels(String html) {
		return Pattern.compile(">(\\d+|\\.\\.\\.)<").matcher(html).results().map(m -> m.group(1))
				.collect(Collectors.joining(" "));
	}

	@Test
	public void pagerShowsThePagesAroundTheCurrentOne() {
		String first = pager(1, 3);
		assertEquals("1 2 3", labels(first));
		assertTrue(first.contains("<span class=\"prevpage\">"));
		assertTrue(first.contains("('poi',2,'29','1\\u00272','3','TICKET','N','N','Y');\" class=\"nextpage\""));
		assertEquals("1 ... 2 3 4 5 6 7 8 9 10", labels(pager(6, 10)));
		String last = pager(10, 10);
		assertEquals("1 ... 5 6 7 8 9 10", labels(last));
		assertTrue(last.contains("<span class=\"nextpage\">"));
		assertTrue(last.contains("class=\"prevpage\" hidefocus=\"false\" href=\"javascript:newLoadPaginationOfComment('poi',9,"));
		assertEquals("1 2 3 4 5 6 7 ... 20", labels(pager(3, 20)));
	}

	@Test
	public void destUrlDependsOnThePlaceType() {
		assertEquals("http://www.alsaria.com/lvyou/d-12.html", VstCommentUtil.destUrl("SCENIC", 12L, null));
		assertEquals("http://www.alsaria.com/lvyou/poi/sight-7.html", VstCommentUtil.destUrl("viewspot", 7L, null));
		assertEquals("", VstCommentUtil.destUrl("HOTEL", 12L, "abc"));
		assertEquals("http://www.alsaria.com/lvyou/d-abc5.html", VstCommentUtil.destUrl("OTHER", 5L, "abc"));
	}
}
