package com.alsaria.cmt;

import com.alsaria.cmt.comm.vo.Page;
import com.caucho.hessian.client.HessianProxyFactory;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Starts CmtServer on port 0 with a new in-memory database for each test and hands out Hessian
 * proxies to it.
 */
public abstract class CmtTestBase {
	private static int databases;
	private String jdbcUrl;
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		jdbcUrl = "jdbc:h2:mem:cmt" + ++databases + ";DB_CLOSE_DELAY=-1";
		server = CmtServer.start(0, jdbcUrl);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	protected <T> T proxy(Class<T> api) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory();
		factory.setOverloadEnabled(true);
		return api.cast(factory.create(api, "http://localhost:" + server.getAddress().getPort() + "/" + api.getSimpleName()));
	}

	protected static <T> Page<T> page(T param) {
		Page<T> page = new Page<>();
		page.setParam(param);
		return page;
	}

	/** Puts rows in as the other systems would. */
	protected void sql(String... statements) throws Exception {
		try (Connection connection = DriverManager.getConnection(jdbcUrl, "sa", ""); Statement statement = connection.createStatement()) {
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}
}
