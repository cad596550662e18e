package com.alsaria.cmt.comm.service;

import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comm.vo.ResponseVO;
import org.springframework.beans.BeanUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.JdbcUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Supplier;

/**
 * Base of the service implementations: the database and the helpers they share. Parameters come
 * from a Map (a missing key reads as null) or from a bean's properties.
 */
public abstract class CmtBaseService {
	protected static final String PAGING = " LIMIT :pageSize OFFSET :startRows";
	protected final NamedParameterJdbcTemplate jdbc;

	protected CmtBaseService(NamedParameterJdbcTemplate jdbc) {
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

	/** A map of the given keys and values, which may be null. */
	protected static Map<String, Object> params(Object... keysAndValues) {
		Map<String, Object> params = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/** An optional filter on each column: " AND (:x IS NULL OR COL = :x)", x being prefix and COL's property. */
	protected static String filter(String prefix, String... columns) {
		StringBuilder sql = new StringBuilder();
		for (String column : columns) {
			String name = ":" + prefix + JdbcUtils.convertUnderscoreNameToPropertyName(column);
			sql.append(" AND (").append(name).append(" IS NULL OR ").append(column).append(" = ").append(name).append(')');
		}
		return sql.toString();
	}

	/** The rows as beans, or the first column when type is a simple value such as Long. */
	protected <T> ArrayList<T> list(String sql, Object param, Class<T> type) {
		return new ArrayList<>(jdbc.query(sql, source(param), BeanUtils.isSimpleValueType(type)
				? SingleColumnRowMapper.newInstance(type) : BeanPropertyRowMapper.newInstance(type)));
	}

	/** The first row, or null. */
	protected <T> T one(String sql, Object param, Class<T> type) {
		ArrayList<T> rows = list(sql, param, type);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Counts the rows of from and lists those of the page; from reads the filter as :param.x. */
	protected <P, R> Page<R> page(Page<P> in, String from, String orderBy, Class<R> type) {
		Page<R> out = new Page<>();
		out.setCurrentPage(in.getCurrentPage());
		out.setPageSize(in.getPageSize());
		out.setTotalResultSize(one("SELECT COUNT(*)" + from, in, Long.class));
		out.setItems(list("SELECT *" + from + orderBy + PAGING, in, type));
		return out;
	}

	/** A page whose filter is param, so that a count can share the page's SQL. */
	protected static <T> Page<T> pageOf(T param) {
		Page<T> page = new Page<>();
		page.setParam(param);
		return page;
	}

	protected int update(String sql, Object param) {
		return jdbc.update(sql, source(param));
	}

	/** Inserts the bean's non-null simple properties into their columns; answers the new key, if any. */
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
