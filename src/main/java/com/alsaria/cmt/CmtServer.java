package com.alsaria.cmt;

import com.alsaria.cmt.api.service.impl.CmtFrontCommentServiceImpl;
import com.alsaria.cmt.api.service.impl.CmtPictureServiceImpl;
import com.alsaria.cmt.api.service.impl.CmtReplyServiceImpl;
import com.alsaria.cmt.back.service.impl.CmtBackCommentServiceImpl;
import com.alsaria.cmt.back.service.impl.CmtBusinessUserServiceImpl;
import com.alsaria.cmt.back.service.impl.CmtProdProductServiceImpl;
import com.alsaria.cmt.comment.service.impl.CmtActivityRefundServiceImpl;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import org.h2.jdbcx.JdbcConnectionPool;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Starts the comment service: opens the database, runs schema.sql and publishes every service
 * over Hessian at /InterfaceSimpleName. Settings: cmt.port and cmt.jdbc.url.
 */
public class CmtServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.getInteger("cmt.port", 8080),
				System.getProperty("cmt.jdbc.url", "jdbc:h2:./data/cmt;AUTO_SERVER=TRUE"));
		System.out.println("cmt listening on port " + server.getAddress().getPort());
	}

	public static HttpServer start(int port, String jdbcUrl) throws IOException {
		NamedParameterJdbcTemplate jdbc = new NamedParameterJdbcTemplate(JdbcConnectionPool.create(jdbcUrl, "sa", ""));
		jdbc.getJdbcTemplate().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		publish(server, new CmtActivityRefundServiceImpl(jdbc));
		publish(server, new CmtFrontCommentServiceImpl(jdbc));
		publish(server, new CmtPictureServiceImpl(jdbc));
		publish(server, new CmtReplyServiceImpl(jdbc));
		publish(server, new CmtBackCommentServiceImpl(jdbc));
		publish(server, new CmtBusinessUserServiceImpl(jdbc));
		publish(server, new CmtProdProductServiceImpl(jdbc));
		server.start();
		return server;
	}

	/** Publishes the service at /the simple name of the interface it implements. */
	private static void publish(HttpServer server, Object service) {
		Class<?> api = service.getClass().getInterfaces()[0];
		HessianSkeleton skeleton = new HessianSkeleton(service, api);
		server.createContext("/" + api.getSimpleName(), exchange -> {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				skeleton.invoke(exchange.getRequestBody(), out);
			} catch (Exception e) {
				throw new IOException(e);
			}
			exchange.sendResponseHeaders(200, out.size());
			out.writeTo(exchange.getResponseBody());
			exchange.close();
		});
	}
}
