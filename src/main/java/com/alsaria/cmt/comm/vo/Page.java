/*
 * Paging state for a query: one-based current page, page size and total row count, from which the
 * page count and start offset are derived.
 */
package com.alsaria.cmt.comm.vo;

import java.io.Serializable;
import java.util.List;

/** A page of a list: param is its filter, items its rows. */
public class Page<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	private long currentPage = 1;
	private long pageSize = 10;
	private long totalResultSize;
	private T param;
	private List<T> items;

	public long getTotalPages() {
		// Rounds up: 25 rows at size 10 give (25 + 9) / 10 = 3 pages; a page size of zero throws
		// ArithmeticException.
		return (totalResultSize + pageSize - 1) / pageSize;
	}

	public long getStartRows() {
		// Zero-based offset of the page's first row: page 3 at size 10 starts at row 20.
		return (currentPage - 1) * pageSize;
	}

	public long getCurrentPage() { return currentPage; }
	public void setCurrentPage(long currentPage) { this.currentPage = currentPage; }

	public long getPageSize() { return pageSize; }
	public void setPageSize(long pageSize) { this.pageSize = pageSize; }

	public long getTotalResultSize() { return totalResultSize; }
	public void setTotalResultSize(long totalResultSize) { this.totalResultSize = totalResultSize; }

	public T getParam() { return param; }
	public void setParam(T param) { this.param = param; }

	public List<T> getItems() { return items; }
	public void setItems(List<T> items) { this.items = items; }
}
