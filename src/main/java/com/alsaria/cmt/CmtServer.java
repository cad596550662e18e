/*
 * Starts an HTTP server on an H2 connection pool and publishes the comment services over Hessian.
 * main reads the port and JDBC URL from the system properties cmt.port and cmt.jdbc.url, falling
 * back to 8080 and a file database under ./data. start builds the schema, wires each service to
 * the one shared template, publishes it, and only then starts the server, so no request reaches a
 * service before it has its database.
 */
package com.alsaria.cmt;

import com.alsaria.cmt.api.service.impl.*;
import com.alsaria.cmt.back.service.impl.*;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.impl.*;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import org.h2.jdbcx.JdbcConnectionPool;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.List;

/** Starts the comment service and publishes each service over Hessian at /InterfaceSimpleName. */
public class CmtServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.getInteger("cmt.port", 8080), System.getProperty("cmt.jdbc.url", "jdbc:h2:./data/cmt;AUTO_SERVER=TRUE"));
		System.out.println("cmt listening on port " + server.getAddress().getPort());
	}

	public static HttpServer start(int port, String jdbcUrl) throws IOException {
		NamedParameterJdbcTemplate jdbc = new NamedParameterJdbcTemplate(JdbcConnectionPool.create(jdbcUrl, "sa", ""));
		// The schema script runs on every start and before any service is registered, so the
		// tables exist before the first call arrives.
		jdbc.getJdbcTemplate().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		// These three are built ahead of the list because other services receive them through
		// their constructors: the back comment service writes through front, the dictionary
		// wrapper reads through dictionary, and the order service counts through waitComment.
		CmtFrontCommentServiceImpl front = new CmtFrontCommentServiceImpl();
		CmtDicCommentLatitudeServiceImpl dictionary = new CmtDicCommentLatitudeServiceImpl();
		WaitCommentOrderServiceImpl waitComment = new WaitCommentOrderServiceImpl();
		for (CmtBaseService service : List.of(front, dictionary, waitComment,
				new CmtActivityRefundServiceImpl(),
				new CmtPictureServiceImpl(),
				new CmtReplyServiceImpl(),
				new CmtBackCommentServiceImpl(front),
				new CmtBusinessUserServiceImpl(),
				new CmtProdProductServiceImpl(),
				new DicCommentLatitudeServiceImpl(dictionary),
				new CmtLatitudeScoreServiceImpl(),
				new VstCmtLatitudeStatistisServiceImpl(),
				new VstCmtTitleStatistisServiceImpl(),
				new VstCmtSearchCommentServiceImpl(),
				new CmtCommentActiveServiceImpl(),
				new CmtBackStatisticsServiceImpl(),
				new CmtOrderServiceImpl(waitComment),
				new VstProductAndDestInfoServiceImpl())) {
			// setJdbc must come before publish, since the template field stays null until it is
			// set.
			service.setJdbc(jdbc);
			publish(server, service);
		}
		server.start();
		return server;
	}

	private static void publish(HttpServer server, CmtBaseService service) {
		// The path comes from the first interface the class declares, so CmtReplyServiceImpl
		// answers at /CmtReplyService; reordering a class's implements list changes its URL.
		Class<?> api = service.getClass().getInterfaces()[0];
		HessianSkeleton skeleton = new HessianSkeleton(service, api);
		server.createContext("/" + api.getSimpleName(), exchange -> {
			// A length of 0 means a chunked body of any size. The 200 is sent before the call
			// runs, so a failure cannot change the status and only ends the exchange through the
			// IOException.
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				skeleton.invoke(exchange.getRequestBody(), out);
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
	}
}
