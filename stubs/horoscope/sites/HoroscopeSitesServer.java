// Stand-in for the three horoscope sites that HoroscopeParser and WeeklyHoroscopeFetcher read, which
// can't be reached here. It serves the paths they request, with the elements and child positions
// they select, and writes each text from the request (sign, pet type, period, month and day, sign
// pair). start() also routes this JVM's requests for the three sites' hosts to it; requests for
// other hosts go out as before.
package horoscope.sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Set;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HoroscopeSitesServer {
    private static final String[] SIGNS = {"None", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] MOODS = {"playful", "calm", "curious", "affectionate", "adventurous", "sleepy"};

    private static final Pattern WEEKLY = Pattern.compile("/us/horoscopes/pet/horoscope-pet-weekly\\.aspx");
    private static final Pattern BIRTHDAYS = Pattern.compile("/h_birthdays/b_([a-z]+)\\.html");
    private static final Pattern COMPATIBILITY = Pattern.compile("/compatibility/com_([a-z]+)\\.html");
    private static final Pattern DAILY = Pattern.compile("/horoscope/daily-([A-Za-z]+)(?:/([A-Za-z]+))?/([A-Za-z]+)\\.html");

    private static final Set<String> HOSTS = Set.of("www.doghoroscopes.com", "www.astrology.com", "www.horoscope.com");
    private static volatile int routedPort;

    /**
     * Starts the server on 127.0.0.1; port 0 takes a free one (see getAddress()). Requests for the
     * sites' hosts go to the server started last.
     */
    public static synchronized HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", HoroscopeSitesServer::handle);
        server.start();
        if (routedPort == 0) {
            // URLs made against these keep the JVM's own http and https handlers.
            URL http = new URL("http://127.0.0.1/");
            URL https = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                    : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return HOSTS.contains(url.getHost())
                            ? new URL(http, "http://127.0.0.1:" + routedPort + url.getFile()).openConnection()
                            : new URL(protocol.equals("http") ? http : https, url.toString()).openConnection();
                }
            });
        }
        routedPort = server.getAddress().getPort();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("horoscope sites on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String page = page(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
        byte[] body = (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String page(String path, String query) {
        Matcher m;
        if (WEEKLY.matcher(path).matches() && query != null && query.startsWith("sign=")) {
            int sign = Integer.parseInt(query.substring(5));
            // The Taurus page carries one more element before the text, which is why the app
            // takes the third child there and the second elsewhere.
            return "<html><body><div class=\"main-horoscope\"><p>Week ahead</p>"
                    + (sign == 2 ? "<div class=\"note\">Taurus season</div>" : "")
                    + "<p>This week <strong>" + SIGNS[sign] + "</strong> pets feel " + mood(path + query)
                    + ".<br>Plan a long&nbsp;walk.</p></div></body></html>";
        }
        if ((m = BIRTHDAYS.matcher(path)).matches()) {
            // The app picks span number day-of-month, so span 0 is the page's heading.
            StringBuilder html = new StringBuilder("<html><body><span class=\"class5\"><font>Birthdays in ")
                    .append(m.group(1)).append("</font></span>");
            for (int day = 1; day <= 31; day++) {
                html.append("<span class=\"class5\"><font>Born on ").append(m.group(1)).append(' ').append(day)
                        .append(": a ").append(mood(m.group(1) + day)).append(" soul.</font></span>");
            }
            return html.append("</body></html>").toString();
        }
        if ((m = COMPATIBILITY.matcher(path)).matches()) {
            // The app picks span number (pet's sign ordinal), None being 0.
            StringBuilder html = new StringBuilder("<html><body>");
            for (String sign : SIGNS) {
                html.append("<span class=\"class5\"><font>").append(sign).append(" with ").append(m.group(1))
                        .append(": a ").append(mood(sign + m.group(1))).append(" match.</font></span>");
            }
            return html.append("</body></html>").toString();
        }
        if ((m = DAILY.matcher(path)).matches()) {
            // The text is the seventh child of main[role=main].
            StringBuilder html = new StringBuilder("<html><body><main role=\"main\">");
            for (int child = 0; child < 6; child++) {
                html.append("<div>menu ").append(child).append("</div>");
            }
            String period = m.group(2) == null ? "Daily" : m.group(2);
            return html.append("<p>").append(period).append(" for ").append(m.group(3)).append(' ')
                    .append(m.group(1).toLowerCase()).append("s: ").append(mood(path)).append(" and lucky.</p>")
                    .append("</main></body></html>").toString();
        }
        return null;
    }

    private static String mood(String key) {
        return MOODS[Math.floorMod(key.hashCode(), MOODS.length)];
    }
}
