/*
 * Stand-in for the API server that the runner talks to (gateway and rest-service sides): a small
 * in-memory HTTP server on the JDK's HttpServer. It serves what it is given (JSON files read at
 * start, or PUT by a caller), keeps everything that is posted or put, and does the real work for
 * artifacts, caches, content, runner state, step sessions and OAuth tokens.
 */
package com.atlassian.pipelines.stargate.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves the tails of the endpoint table under both prefixes (GATEWAY_PREFIX and
 * REST_SERVICE_PREFIX); a route marked with one side is served under that prefix only. Requests are handled one at a time on the server's
 * dispatcher thread, so the maps need no locking.
 */
public final class ApiStandIn implements AutoCloseable {

    static final String GATEWAY_PREFIX = "/gateway/ex/pipelines";
    static final String REST_SERVICE_PREFIX = "/rest/internal/proxy";
    private static final String REPOSITORY = "/accounts/[^/]+/repositories/[^/]+";
    private static final String PIPELINE = REPOSITORY + "/pipelines/[^/]+";
    private static final String STEP = PIPELINE + "/steps/[^/]+";
    private static final String STORE = "(" + PIPELINE + "/artifacts|" + REPOSITORY + "/caches)";
    private static final Pattern OWNER = Pattern.compile("^(" + PIPELINE + ")(/steps/[^/]+)?(?=/)");

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, JsonNode> held = new LinkedHashMap<>();
    private final Map<String, List<JsonNode>> bodies = new LinkedHashMap<>();
    private final Map<String, List<JsonNode>> queries = new LinkedHashMap<>();
    private final Map<String, byte[]> content = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private ApiStandIn(final int port, final Path dataDir) throws IOException {
        if (Files.isDirectory(dataDir)) {
            try (Stream<Path> files = Files.walk(dataDir)) {
                for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    load(dataDir, file);
                }
            }
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts the server on the port (0 picks a free one) with the data of the folder, if it exists. */
    public static ApiStandIn start(final int port, final Path dataDir) {
        try {
            return new ApiStandIn(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Reads --standin.port= and --standin.data= (or the system properties of those names) and stays up. */
    public static void main(final String[] args) {
        Map<String, String> settings = new TreeMap<>();
        for (String arg : args) {
            if (arg.startsWith("--") && arg.contains("=")) {
                settings.put(arg.substring(2, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            }
        }
        settings.putIfAbsent("standin.data", System.getProperty("standin.data", "stubs/standin-data"));
        settings.putIfAbsent("standin.port", System.getProperty("standin.port", "8480"));
        Path data = Paths.get(settings.get("standin.data"));
        ApiStandIn standIn = start(Integer.parseInt(settings.get("standin.port")), data);
        System.out.println("ApiStandIn listening on port " + standIn.port() + " with "
                + standIn.held.size() + " resources from " + data.toAbsolutePath());
    }

    /** A file `<tail>.json` holds the JSON served at GET `<tail>`; a file `<tail>.txt` holds text. */
    private void load(final Path dataDir, final Path file) throws IOException {
        String name = dataDir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
        if (name.endsWith(".json")) {
            held.put("/" + name.substring(0, name.length() - 5), json.readTree(file.toFile()));
        } else if (name.endsWith(".txt")) {
            held.put("/" + name.substring(0, name.length() - 4), new TextNode(Files.readString(file)));
        }
    }

    private void routes() {
        route("PUT", GATEWAY_PREFIX, "(/accounts/[^/]+(?:/repositories/[^/]+)?/runners/[^/]+)/state", q -> {
            ObjectNode runner = (ObjectNode) need(q.group(1));
            return runner.set("state", q.body);
        });
        Function<Req, JsonNode> none = q -> null;
        // These POSTs are accepted without any check of the body and change no held data. The
        // handler returns null, so the answer is 204, and the body is only logged by exchange()
        // for /standin/received.
        route("POST", null, STEP + "/(progressUpdate|complete|logs|logs/[^/]+|testCases/[^/]+/reason)", none);
        route("POST", null, PIPELINE + "/runs/[^/]+/steps/[^/]+/testCases/batch", none);
        route("POST", REST_SERVICE_PREFIX, STEP + "/role", none);
        route("POST", REST_SERVICE_PREFIX, "/accounts/[^/]+/analytics/events", none);
        route("POST", null, "(" + PIPELINE + "/runs/[^/]+/steps/[^/]+|" + STEP + ")/testReports", q -> q.body);
        route("POST", REST_SERVICE_PREFIX, STEP + "/metrics", q -> q.body);
        route("POST", null, STEP + "/variables", q -> {
            ObjectNode saved = held.get(q.tail) instanceof ObjectNode o ? o : json.createObjectNode();
            q.body.forEach(variable -> saved.set(variable.path("key").asText(), variable));
            held.put(q.tail, saved);
            return q.body;
        });
        route("POST", null, STEP + "/testCases", q -> {
            ObjectNode testCase = q.body.deepCopy();
            if (!testCase.hasNonNull("uuid")) {
                testCase.put("uuid", UUID.randomUUID().toString());
            }
            held.put(q.tail + "/" + testCase.get("uuid").asText(), testCase);
            return testCase;
        });
        route("POST", GATEWAY_PREFIX, STEP + "/oauth", q -> {
            ObjectNode token = need(q.tail).deepCopy();
            // The token is a copy of the JSON held at this step's oauth path, so every call for
            // the step returns the same access_token. Only expires_in and scopes follow the query:
            // expiryMinutes=5 gives expires_in 300, and a missing expiryMinutes gives 0. A scopes
            // value of "a,b" gives ["a","b"], while an empty scopes value gives an empty array.
            token.put("expires_in", 60 * Integer.parseInt(q.param("expiryMinutes", "0")));
            if (q.query.containsKey("scopes")) {
                ArrayNode scopes = token.putArray("scopes");
                q.query.get("scopes").stream().flatMap(s -> Arrays.stream(s.split("[,\\s]+")))
                        .filter(s -> !s.isEmpty()).forEach(scopes::add);
            }
            return token;
        });
        route("POST", null, STORE, q -> {
            ObjectNode record = q.body.deepCopy();
            // Any uuid in the posted body is replaced by a random one, and the record always
            // starts as IN_PROGRESS whatever state the body carries.
            record.put("uuid", UUID.randomUUID().toString()).put("state", "IN_PROGRESS");
            held.put(q.tail + "/" + record.get("uuid").asText(), record);
            return record;
        });
        route("POST", null, STORE + "/([^/]+)/complete", q -> {
            ObjectNode record = (ObjectNode) need(q.group(1) + "/" + q.group(2));
            // Completing does not check that any content was uploaded, and it sets COMPLETED again
            // on a record that is already complete.
            return record.put("state", "COMPLETED");
        });
        route("GET", null, PIPELINE + "/artifacts", q -> page(q, records(q.tail, List.of())));
        route("GET", GATEWAY_PREFIX, REPOSITORY + "/caches",
                q -> page(q, records(q.tail, q.query.getOrDefault("uuid", List.of()))));
        route("GET", null, STORE + "/([^/]+)/contentUri", q -> {
            need(q.group(1) + "/" + q.group(2));
            return json.createObjectNode().put("uri", q.base + "/standin/content/" + q.group(2));
        });
        route("GET", null, STORE + "/([^/]+)/s3UploadUrls", q -> {
            need(q.group(1) + "/" + q.group(2));
            int page = Integer.parseInt(q.param("page", "1"));
            int pageLength = Integer.parseInt(q.param("pagelen", "1"));
            ObjectNode response = json.createObjectNode().put("page", page).put("pagelen", pageLength);
            ArrayNode urls = response.putArray("urls");
            // Part numbers run on across pages and are not counted per page: page=2 with pagelen=3
            // gives parts 4, 5 and 6. Every URL points back at this server's /standin/content
            // store, whatever was requested.
            for (int part = (page - 1) * pageLength + 1; part <= page * pageLength; part++) {
                urls.add(q.base + "/standin/content/" + q.group(2) + "?part=" + part);
            }
            return response;
        });
        route("GET", null, REPOSITORY + "/testMetadataInfo/contentUri",
                q -> json.createObjectNode().put("uri", q.base + "/standin/content/" + UUID.randomUUID()));
        route("GET", REST_SERVICE_PREFIX, STEP + "/sessions", q -> page(q, sessions(q.tail)));
        route("POST", REST_SERVICE_PREFIX, "(" + STEP + "/sessions)/([^/]+)/progressUpdate", q -> {
            session(q.group(1), q.group(2), false).set("progress", q.body);
            return null;
        });
        route("POST", REST_SERVICE_PREFIX, "(" + STEP + "/sessions)/([^/]+)/routes", q -> {
            ObjectNode route = json.createObjectNode().put("uuid", UUID.randomUUID().toString())
                    .put("session_uuid", q.group(2));
            session(q.group(1), q.group(2), true).withArray("routes").add(route);
            return route;
        });
        route("POST", REST_SERVICE_PREFIX, "(" + STEP + "/sessions)/([^/]+)/authCheck", q -> {
            ObjectNode session = session(q.group(1), q.group(2), false);
            // The request body is not read. The answer rests only on the held session's authorized
            // field, and a session without that field counts as authorized. An unknown session
            // uuid gives 404.
            return json.createObjectNode().put("session_uuid", q.group(2))
                    .put("authorized", session.path("authorized").asBoolean(true));
        });
        route("GET", null, ".+", q -> need(q.tail));
        route("PUT", null, ".+", q -> {
            held.put(q.tail, q.body);
            return null;
        });
    }

    private void route(final String method, final String side, final String regex, final Function<Req, JsonNode> handler) {
        routes.add(new Route(method, side, Pattern.compile(regex), handler));
    }

    private JsonNode need(final String tail) {
        JsonNode node = held.get(tail);
        if (node == null) {
            throw new Missing(tail);
        }
        return node;
    }

    /** The records (artifacts or caches) kept under the tail, in the order they were made. */
    private List<JsonNode> records(final String tail, final List<String> uuids) {
        return held.entrySet().stream()
                .filter(e -> e.getKey().matches(Pattern.quote(tail) + "/[^/]+"))
                .filter(e -> uuids.isEmpty() || uuids.contains(e.getValue().path("uuid").asText()))
                .map(Map.Entry::getValue).collect(Collectors.toList());
    }

    private List<JsonNode> sessions(final String tail) {
        List<JsonNode> sessions = new ArrayList<>();
        held.getOrDefault(tail, json.createArrayNode()).forEach(sessions::add);
        return sessions;
    }

    /** A session of the step, by uuid; a route creates it when the step does not have it yet. */
    private ObjectNode session(final String tail, final String uuid, final boolean create) {
        for (JsonNode session : sessions(tail)) {
            if (uuid.equals(session.path("uuid").asText())) {
                return (ObjectNode) session;
            }
        }
        if (!create) {
            throw new Missing(tail + "/" + uuid);
        }
        ObjectNode session = json.createObjectNode().put("uuid", uuid);
        ArrayNode all = held.get(tail) instanceof ArrayNode a ? a : json.createArrayNode();
        held.put(tail, all.add(session));
        return session;
    }

    private ObjectNode page(final Req q, final List<JsonNode> values) {
        int page = Integer.parseInt(q.param("page", "1"));
        // Without a pagelen the page holds every value, for example 7 records give pagelen 7. The
        // Math.max keeps pagelen at 1 when there are no records.
        int pageLength = Integer.parseInt(q.param("pagelen", String.valueOf(Math.max(values.size(), 1))));
        ObjectNode response = json.createObjectNode().put("page", page).put("pagelen", pageLength)
                .put("size", values.size());
        ArrayNode items = response.putArray("values");
        values.stream().skip((long) (page - 1) * pageLength).limit(pageLength).forEach(items::add);
        return response;
    }

    private void exchange(final HttpExchange exchange) throws IOException {
        try {
            String path = Arrays.stream(exchange.getRequestURI().getRawPath().split("/", -1))
                    .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("/"));
            Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
            byte[] in = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/standin/")) {
                standIn(exchange, method, path, query, in);
                return;
            }
            String prefix = path.startsWith(GATEWAY_PREFIX + "/") ? GATEWAY_PREFIX
                    : path.startsWith(REST_SERVICE_PREFIX + "/") ? REST_SERVICE_PREFIX : "";
            String tail = path.substring(prefix.length());
            JsonNode body = body(exchange, in);
            Route route = prefix.isEmpty() ? null : routes.stream().filter(r -> r.accepts(method, prefix, tail))
                    .findFirst().orElse(null);
            if (route == null) {
                throw new Missing(method + " " + path);
            }
            Matcher matcher = route.pattern.matcher(tail);
            matcher.matches();
            if (!route.pattern.pattern().equals(".+")) {
                Matcher owner = OWNER.matcher(tail);
                if (owner.lookingAt()) {
                    need(owner.group(1));
                    if (owner.group(2) != null) {
                        need(owner.group(1) + owner.group(2));
                    }
                }
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JsonNode out = route.handler.apply(new Req(tail, matcher, query, body, base));
            if (!method.equals("GET")) {
                bodies.computeIfAbsent(tail, k -> new ArrayList<>()).add(body);
                queries.computeIfAbsent(tail, k -> new ArrayList<>()).add(json.valueToTree(query));
            }
            if (out == null) {
                send(exchange, 204, null, null);
            } else if (out.isTextual()) {
                send(exchange, 200, "text/plain", out.asText().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", json.writeValueAsBytes(out));
            }
        } catch (Missing e) {
            error(exchange, 404, "Not held: " + e.getMessage());
        } catch (RuntimeException | IOException e) {
            error(exchange, 400, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Content (PUT stores, GET returns; ?part=n for one part) and the read-back of what was written. */
    private void standIn(final HttpExchange exchange, final String method, final String path,
            final Map<String, List<String>> query, final byte[] in) throws IOException {
        if (path.startsWith("/standin/content/")) {
            String key = path.substring("/standin/content/".length());
            if (method.equals("PUT")) {
                content.put(key + (query.containsKey("part") ? "?part=" + query.get("part").get(0) : ""), in);
                send(exchange, 200, null, null);
                return;
            }
            byte[] whole = content.get(key);
            if (whole == null) {
                List<byte[]> parts = content.entrySet().stream().filter(e -> e.getKey().startsWith(key + "?part="))
                        .sorted((a, b) -> Integer.compare(part(a.getKey()), part(b.getKey())))
                        .map(Map.Entry::getValue).collect(Collectors.toList());
                if (parts.isEmpty()) {
                    throw new Missing(path);
                }
                whole = parts.stream().reduce(new byte[0], ApiStandIn::concat);
            }
            send(exchange, 200, "application/octet-stream", whole);
            return;
        }
        Map<String, List<JsonNode>> kept = path.equals("/standin/received") ? bodies
                : path.equals("/standin/queries") ? queries : null;
        if (kept == null) {
            throw new Missing(path);
        }
        String asked = query.getOrDefault("path", List.of("")).get(0)
                .replaceFirst("^(" + GATEWAY_PREFIX + "|" + REST_SERVICE_PREFIX + ")/", "/");
        send(exchange, 200, "application/json",
                json.writeValueAsBytes(asked.isEmpty() ? kept : kept.getOrDefault(asked, List.of())));
    }

    private JsonNode body(final HttpExchange exchange, final byte[] in) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (in.length == 0) {
            return NullNode.getInstance();
        }
        return type != null && type.startsWith("text/plain")
                ? new TextNode(new String(in, StandardCharsets.UTF_8)) : json.readTree(in);
    }

    private static Map<String, List<String>> query(final String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private void error(final HttpExchange exchange, final int status, final String message) throws IOException {
        ObjectNode error = json.createObjectNode().put("type", "error");
        error.putObject("error").put("message", message);
        send(exchange, status, "application/json", json.writeValueAsBytes(error));
    }

    private static void send(final HttpExchange exchange, final int status, final String type, final byte[] out)
            throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) {
            exchange.getResponseBody().write(out);
        }
    }

    private static int part(final String key) {
        return Integer.parseInt(key.substring(key.indexOf("?part=") + 6));
    }

    private static byte[] concat(final byte[] a, final byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    private record Route(String method, String side, Pattern pattern, Function<Req, JsonNode> handler) {
        boolean accepts(final String verb, final String prefix, final String tail) {
            return method.equals(verb) && (side == null || side.equals(prefix)) && pattern.matcher(tail).matches();
        }
    }

    private record Req(String tail, Matcher matcher, Map<String, List<String>> query, JsonNode body,
            String base) {
        String group(final int group) {
            return matcher.group(group);
        }

        String param(final String name, final String otherwise) {
            return query.getOrDefault(name, List.of(otherwise)).get(0);
        }
    }

    private static final class Missing extends RuntimeException {
        Missing(final String what) {
            super(what);
        }
    }
}
