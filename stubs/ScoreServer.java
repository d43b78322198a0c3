/*
 * A plain stand-in for the game's global score server, for running and testing the game on this
 * machine: it is not the real server. It keeps submitted scores in memory and serves the top N.
 * Start it with `java stubs/ScoreServer.java <port>` (listens on 127.0.0.1) and point the emulator
 * at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, so the game keeps its host names.
 *
 *   GET /backend/scoresubmission.asp?game=..&name=..&score=..&series=..&email=..&country=..
 *   GET /backend/globalhighscore.asp?game=..&series=..&top=N  ->  name~~score~~name~~score...
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScoreServer {

	/** A kept submission: game, series, nick, score, e-mail and country. */
	record Entry(String game, String series, String name, int score, String email, String country) {
	}

	private static final List<Entry> entries = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/backend/scoresubmission.asp", ScoreServer::submit);
		server.createContext("/backend/globalhighscore.asp", ScoreServer::top);
		server.start();
		System.out.println("score server listening on 127.0.0.1:" + args[0]);
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return params;
	}

	static void submit(HttpExchange exchange) throws IOException {
		Map<String, String> p = query(exchange);
		int score;
		try {
			score = Integer.parseInt(p.getOrDefault("score", ""));
		} catch (NumberFormatException e) {
			reply(exchange, 400, "bad score");
			return;
		}
		synchronized (entries) {
			entries.add(new Entry(p.get("game"), p.get("series"), p.getOrDefault("name", ""), score,
					p.getOrDefault("email", ""), p.getOrDefault("country", "")));
		}
		System.out.println("kept " + p);
		reply(exchange, 200, "OK");
	}

	static void top(HttpExchange exchange) throws IOException {
		Map<String, String> p = query(exchange);
		int n = Integer.parseInt(p.getOrDefault("top", "10"));
		List<Entry> best = new ArrayList<>();
		synchronized (entries) {
			for (Entry e : entries)
				if (Objects.equals(e.game(), p.get("game")) && Objects.equals(e.series(), p.get("series")))
					best.add(e);
		}
		best.sort((a, b) -> b.score() - a.score());
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < n; i++) {
			if (i > 0)
				body.append("~~");
			body.append(i < best.size() ? best.get(i).name() + "~~" + best.get(i).score() : "null~~0");
		}
		reply(exchange, 200, body.toString());
	}

	static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
