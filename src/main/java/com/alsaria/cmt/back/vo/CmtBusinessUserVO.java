/*
 * Holds one CMT_BUSINESS_USER row. login binds userName and password from it, and insert writes
 * only its non-null properties, so a null id leaves the key to the database.
 */
package com.alsaria.cmt.back.vo;

import java.io.Serializable;

public class CmtBusinessUserVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private String userId;
	private String userName;
	private String password;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
