// Stand-in for the search-suggestion endpoint (www.google.com/complete/, not reachable here): answers ApiService's search?...&q= on loopback from the words in words.txt.
package com.midafen.speed.browser.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Suggests the listed words and phrases that start with the typed text (any case), at most eight,
 * in the order of the list. The body is a JSON array whose element 0 lists the suggestions, each
 * [title, 0, [512]] plus {"zi": subtitle} when the word has one; the typed part of the title is
 * plain and the rest bold. With xssi=t the array follows an anti-XSSI line ")]}'".
 */
public class SuggestionServer {

    private static final int MAX = 8;

    private HttpServer server;
    /** Each entry is {text, subtitle or null}; a line of words.txt is text, then a tab and a subtitle. */
    private final List<String[]> words = new ArrayList<>();

    /** Starts on a free loopback port; returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                SuggestionServer.class.getResourceAsStream("words.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank()) continue;
                String[] parts = line.split("\t", 2);
                words.add(new String[]{parts[0].trim(), parts.length > 1 ? parts[1].trim() : null});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/search", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String typed = query.getOrDefault("q", "");
        String prefix = typed.toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (String[] word : words) {
            if (prefix.isEmpty() || items.size() == MAX) break;
            if (!word[0].toLowerCase(Locale.ROOT).startsWith(prefix)) continue;
            String rest = word[0].substring(typed.length());
            JsonArray item = new JsonArray();
            item.add(escape(word[0].substring(0, typed.length())) + (rest.isEmpty() ? "" : "<b>" + escape(rest) + "</b>"));
            item.add(0);
            JsonArray types = new JsonArray();
            types.add(512);
            item.add(types);
            if (word[1] != null) {
                JsonObject extra = new JsonObject();
                extra.addProperty("zi", word[1]);
                item.add(extra);
            }
            items.add(item);
        }
        JsonArray body = new JsonArray();
        body.add(items);
        JsonObject info = new JsonObject();
        info.addProperty("q", typed);
        body.add(info);

        String text = ("t".equals(query.get("xssi")) ? ")]}'\n" : "") + body;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
