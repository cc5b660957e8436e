package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the Effecta server and the other web services JalbenixFrameWork calls, on the
 * JDK's HTTP server at 127.0.0.1. It records every request ("METHOD raw-path?query"); a GET gets
 * the file stored under the data folder for its path where there is one, else the request line
 * it sent; a POST is kept and answered {"postid": n}, n counting the posts held.
 * Start: java stubs/EffectaServer.java [port, default 8083] [data folder, default .]
 */
public class EffectaServer {
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	public final List<String> posts = Collections.synchronizedList(new ArrayList<String>());
	private final Path dataFolder;
	private final HttpServer server;

	public EffectaServer(int port, String sDataFolder) throws IOException {
		dataFolder = Paths.get(sDataFolder);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String sPath = exchange.getRequestURI().getRawPath();
		String sQuery = exchange.getRequestURI().getRawQuery();
		String sLine = exchange.getRequestMethod() + " " + sPath + (sQuery == null ? "" : "?" + sQuery);
		requests.add(sLine);
		System.out.println("EffectaServer: " + sLine);
		byte[] body;
		String sType = "text/plain";
		if (exchange.getRequestMethod().equals("POST")) {
			posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			body = ("{\"postid\": " + posts.size() + "}").getBytes(StandardCharsets.UTF_8);
			sType = "application/json";
		} else {
			Path file = dataFolder.resolve(sPath.substring(1));
			if (Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
				sType = sPath.endsWith(".html") ? "text/html" : "application/json";
			} else {
				body = sLine.getBytes(StandardCharsets.UTF_8);
			}
		}
		exchange.getResponseHeaders().set("Content-Type", sType);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		EffectaServer stub = new EffectaServer(args.length > 0 ? Integer.parseInt(args[0]) : 8083,
				args.length > 1 ? args[1] : ".");
		System.out.println("EffectaServer listening on " + stub.url());
	}
}
