/*
 * Builds front-end HTML and links for comment pages. getGeneratePaginationTag renders a pager
 * whose every link and current-page span calls newLoadPaginationOfComment with the filter values
 * passed in, each string first passed through escapeJsString. destUrl maps a place type and ID to
 * a destination page path. Both methods are static and keep no state, and the pager reads only the
 * current page, total pages and total result count from the Page.
 */
package com.alsaria.cmt.comm.utils;

import com.alsaria.cmt.api.vo.CmtRequestBaseVo;
import com.alsaria.cmt.comm.vo.Constant;
import com.alsaria.cmt.comm.vo.Page;

public class VstCommentUtil {
	/**
	    *
	    * @param cmtType 评论类型(destpoi整体评价,produtct产品评论%)
	    * @param destId 国内游的目的地ID
	    * @param productId 产品ID
	    * @param productType 产品类型
	    * @param isPicture 是否显示图片列表
	    * @param isBest 是否精华
	    * @param isPOI 是否点评
	    * @return
	    */
	    public static String  getGeneratePaginationTag(Page<CmtRequestBaseVo> pag, String cmtType, String destId,
	                                                   String productId,String productType,String isPicture,String isBest,String isPOI) {
	        StringBuffer sb = new StringBuffer("");
	        // currentPage 为占位符，生成链接时替换为具体页码
	        String javascriptMethod = "javascript:newLoadPaginationOfComment('"+escapeJsString(cmtType)+"',currentPage,'"+pag.getTotalResultSize()+"','" + escapeJsString(destId) +"','" + escapeJsString(productId) +"','" + escapeJsString(productType) +"','" + escapeJsString(isPicture) + "','" + escapeJsString(isBest) + "','" + escapeJsString(isPOI) + "');";
	        // *******中间数字开始
	        sb.append("<div class=\"paging orangestyle\"> ");
	        sb.append("\t<div class=\"pagebox\">");
	        // The previous arrow links to page p-1 only from page 2 onward; on page 1 it is an
	        // inert span.
	        if (pag.getCurrentPage() - 1 > 0) {
	            sb.append("<a class=\"prevpage\" hidefocus=\"false\" href=\"" + javascriptMethod.replaceFirst("currentPage", Long.toString(pag.getCurrentPage() - 1)) + "\"><i class=\"larr\"></i></a>");
	        } else {
	            sb.append("<span class=\"prevpage\"><i class=\"larr\"></i></span>");
	        }
        // Below page 5, every page from 1 to p is listed, e.g. p=3 gives 1 2 [3]; the current page
        // is a span with an onclick rather than a link.
        if (pag.getCurrentPage() < 5) {
            for (int i = 1; i <= pag.getCurrentPage(); i++) {
                if (pag.getCurrentPage() == i) {
                    sb.append(" <span class=\"pagesel\" onclick=\"" + javascriptMethod.replaceFirst("currentPage", Long.toString(pag.getCurrentPage())) + "\">" + pag.getCurrentPage() + "</span>");
                } else {
                    sb.append("	<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString(i)) + "\" hidefocus=\"false\">" + i + "</a>");
                }
            }
        } else {
            // From page 5 on, page 1 and an ellipsis come first, then the pages before p.
            sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", "1") + "\" hidefocus=\"false\">" + 1 + "</a>");
            sb.append("<span class=\"pagemore\">...</span> ");
            // Above page 7, only the five pages p-5 to p-1 precede p, e.g. p=10 gives 1 ... 5 6 7
            // 8 9 [10]; otherwise pages 2 to p-1 are all listed.
            if ((pag.getCurrentPage() - 5) > 2) {
            // The int loop counter narrows the long page number; the loops below cast the same
            // way.
            for (int i = (int) pag.getCurrentPage() -5; i < pag.getCurrentPage(); i++) {
                sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString(i)) + "\" hidefocus=\"false\">" + i + "</a>");
            }
        } else {
            for (int i = 2; i < pag.getCurrentPage(); i++) {
                sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString(i)) + "\" hidefocus=\"false\">" + i + "</a>");
            }
        }
            sb.append("<span class=\"pagesel\" onclick=\"" + javascriptMethod.replaceFirst("currentPage", Long.toString(pag.getCurrentPage())) + "\">" + pag.getCurrentPage() + "</span>  ");
        }
        // Right side: when at most five pages follow p, all of them up to the total are listed,
        // e.g. p=10 and 14 pages give 11 12 13 14.
        if ((pag.getTotalPages() - pag.getCurrentPage()) <= 5) {
            for (int i = (int) pag.getCurrentPage() + 1; i <= pag.getTotalPages(); i++) {
                sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString(i)) + "\" hidefocus=\"false\">" + i + "</a>");
            }
        } else {
            // Otherwise the four pages p+1 to p+4 are followed by an ellipsis and a link to the
            // last page, e.g. p=10 and 30 pages give 11 12 13 14 ... 30.
            for (int i = (int) pag.getCurrentPage() + 1; i < pag.getCurrentPage() + 5; i++) {
                sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString(i)) + "\" hidefocus=\"false\">" + i + "</a>");
            }
            sb.append("<span class=\"pagemore\">...</span> ");
            sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString((int) pag.getTotalPages())) + "\" hidefocus=\"false\">" + (int) pag.getTotalPages() + "</a>");
        }
        // The next arrow is live only while p is below the total; on the last page, or when the
        // total is zero, it is an inert span.
        if (pag.getCurrentPage() < pag.getTotalPages()) {
            sb.append("<a href=\"" + javascriptMethod.replaceFirst("currentPage", Integer.toString((int) pag.getCurrentPage() + 1)) + "\" class=\"nextpage\" hidefocus=\"false\"> <i class=\"rarr\"></i></a> ");
        } else {
            sb.append("<span class=\"nextpage\"> <i class=\"rarr\"></i></span> ");
        }
        // *******中间数字结束
	        sb.append("\t</div>");
	        sb.append("</div> ");
	        return sb.toString();
	    }

    private static String escapeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.' || c == ',') {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    /**
     * placeType is compared case-insensitively with the Constant.CMT_DEST_TYPE codes; a null type
     * matches none and falls through to the pinyin form.
     */
    public static String destUrl(String placeType,Long poiId,String pinyin){
        StringBuilder poiUrl = new StringBuilder();
        poiUrl.append("http://www.alsaria.com");
        // Scenic, viewspot and scenic-entertainment types append a path prefix and then the ID,
        // e.g. viewspot 123 yields the site root plus /lvyou/poi/sight-123.html.
        if(Constant.CMT_DEST_TYPE.SCENIC.getCode().equalsIgnoreCase(placeType)){
            poiUrl.append("/lvyou/d-");
            poiUrl.append(poiId);
        }else if(Constant.CMT_DEST_TYPE.VIEWSPOT.getCode().equalsIgnoreCase(placeType)){
            poiUrl.append("/lvyou/poi/sight-");
            poiUrl.append(poiId);
        }else if(Constant.CMT_DEST_TYPE.SCENIC_ENTERTAINMENT.getCode().equalsIgnoreCase(placeType)){
            poiUrl.append("/lvyou/poi/zone-");
            poiUrl.append(poiId);
        }
        else if(
            Constant.CMT_DEST_TYPE.HOTEL.getCode().equalsIgnoreCase(placeType) ||
                Constant.CMT_DEST_TYPE.CRUISE.getCode().equalsIgnoreCase(placeType)){
            // Hotel and cruise types return an empty string before the .html suffix is added, so
            // callers receive no URL for them.
            return "";
        }
        else if(
            Constant.CMT_DEST_TYPE.RESTAURANT.getCode().equalsIgnoreCase(placeType) ||
                Constant.CMT_DEST_TYPE.SHOP.getCode().equalsIgnoreCase(placeType)){
            // Restaurant and shop types likewise return an empty string.
            return "";
        }
        else{
            // Any other type appends d-, then the pinyin and the ID with no separator, e.g. pinyin
            // sanya and ID 42 give /lvyou/d-sanya42.html; a null pinyin is appended as the text
            // null.
            poiUrl.append("/lvyou/d-");
            poiUrl.append(pinyin);
            poiUrl.append(poiId);
        }
        poiUrl.append(".html");
        return poiUrl.toString();

    }
}
