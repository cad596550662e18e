package com.alsaria.cmt.comm.service;

import com.alsaria.cmt.comm.vo.*;
import org.springframework.beans.BeanUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.support.*;

import java.io.Serializable;
import java.util.*;
import java.util.function.Supplier;

/** Database and helpers of the service implementations; a Map parameter's missing key reads as null. */
public abstract class CmtBaseService {
	protected static final String PAGING = " LIMIT :pageSize OFFSET :startRows";
	private NamedParameterJdbcTemplate jdbc;

	public void setJdbc(NamedParameterJdbcTemplate jdbc) {
		this.jdbc = jdbc;
	}

	protected static SqlParameterSource source(Object param) {
		if (param instanceof Map) {
			return new MapSqlParameterSource((Map<String, ?>) param) {
				@Override
				public boolean hasValue(String paramName) {
					return true;
				}
			};
		}
		return param == null ? new MapSqlParameterSource() : new BeanPropertySqlParameterSource(param);
	}

	protected static Map<String, Object> params(Object... keysAndValues) {
		Map<String, Object> params = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/** " AND (:x IS NULL OR COL = :x)" for each column, x being prefix and COL's property. */
	protected static String filter(String prefix, String... columns) {
		String sql = "";
		for (String column : columns) {
			String name = ":" + prefix + JdbcUtils.convertUnderscoreNameToPropertyName(column);
			sql += " AND (" + name + " IS NULL OR " + column + " = " + name + ")";
		}
		return sql;
	}

	/** The rows as beans, or the first column for a simple type such as Long. */
	protected <T> ArrayList<T> list(String sql, Object param, Class<T> type) {
		return new ArrayList<>(jdbc.query(sql, source(param), BeanUtils.isSimpleValueType(type)
				? SingleColumnRowMapper.newInstance(type) : BeanPropertyRowMapper.newInstance(type)));
	}

	protected <T> T one(String sql, Object param, Class<T> type) {
		ArrayList<T> rows = list(sql, param, type);
		return rows.isEmpty() ? null : rows.get(0);
	}

	protected <P, R> Page<R> page(Page<P> in, String from, String orderBy, Class<R> type) {
		Page<R> out = new Page<>();
		out.setCurrentPage(in.getCurrentPage());
		out.setPageSize(in.getPageSize());
		out.setTotalResultSize(one("SELECT COUNT(*)" + from, in, Long.class));
		out.setItems(list("SELECT *" + from + orderBy + PAGING, in, type));
		return out;
	}

	/** A page of param, so that a count can share the page's SQL. */
	public static <T> Page<T> pageOf(T param) {
		Page<T> page = new Page<>();
		page.setParam(param);
		return page;
	}

	protected int update(String sql, Object param) {
		return jdbc.update(sql, source(param));
	}

	/** Inserts the bean's non-null simple properties; answers the new key, if any. */
	protected Long insert(String table, String keyColumn, Object bean) {
		BeanPropertySqlParameterSource src = new BeanPropertySqlParameterSource(bean);
		StringJoiner columns = new StringJoiner(",", "INSERT INTO " + table + "(", ")");
		StringJoiner values = new StringJoiner(",", " VALUES(", ")");
		for (String name : src.getReadablePropertyNames()) {
			Object value = src.getValue(name);
			if (value != null && !"class".equals(name) && BeanUtils.isSimpleValueType(value.getClass())) {
				columns.add(name.replaceAll("([A-Z])", "_$1").toUpperCase());
				values.add(":" + name);
			}
		}
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		jdbc.update(columns.toString() + values, src, keys, keyColumn == null ? null : new String[] { keyColumn });
		return keyColumn == null ? null : keys.getKey().longValue();
	}

	/** Wraps the body in a ResponseVO; a database failure becomes its message. */
	protected <T extends Serializable> ResponseVO<T> respond(Supplier<T> body) {
		ResponseVO<T> response = new ResponseVO<>();
		try {
			response.setReturnBody(body.get());
		} catch (DataAccessException e) {
			response.setMsg(e.getMessage());
		}
		return response;
	}
}
