// Stand-in for the proxy-check service.
package proxycheck;

import java.net.InetSocketAddress;
import java.util.Arrays;

import com.sun.net.httpserver.HttpServer;

public class ProxyCheck {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
		server.createContext("/", exchange -> {
			String ip = exchange.getRequestURI().getQuery().substring(3);
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write((Arrays.asList(args).contains(ip) ? "yes" : "no").getBytes());
			exchange.close();
		});
		server.start();
	}

}
