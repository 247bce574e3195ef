/*
 * Stand-in for the charts API server: a small local HTTP server for POST /youtubei/v1/browse. It
 * takes the country from the request's chart_params_id ("weekly:0:0:us"; none: global, all
 * countries summed) and ranks its data file of weekly plays by country: top songs and top music
 * videos by this week's views, trending by growth over the week before, artists by their songs'
 * summed views. The answer carries the week as chartWeek and the charts that TopChartsUtil reads.
 */
package chartsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartsApiServer {
    private static final int MAX_ENTRIES = 100;

    /**
     * The data file: the week, and each track with its weekly plays by country as [week before,
     * this week].
     */
    static class PlaysData {
        String week;
        List<Track> tracks;
    }

    static class Track {
        String videoId;
        String title;
        String artist;
        /** "song" or "video" */
        String kind;
        String thumbnail;
        Map<String, long[]> plays;

        long views;
        long growth;
    }

    private final HttpServer mServer;
    private final PlaysData mData;

    private ChartsApiServer(File dataFile, int port) throws IOException {
        mData = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), PlaysData.class);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/youtubei/v1/browse", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer;
                int status = 200;
                if (!"POST".equals(exchange.getRequestMethod())) {
                    status = 405;
                    answer = new byte[0];
                } else {
                    JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                    answer = charts(country(request.get("query").getAsString())).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
                OutputStream body = exchange.getResponseBody();
                body.write(answer);
                body.close();
            }
        });
    }

    /**
     * Starts a server on 127.0.0.1 (port 0: any free port).
     */
    public static ChartsApiServer start(File dataFile, int port) throws IOException {
        ChartsApiServer server = new ChartsApiServer(dataFile, port);
        server.mServer.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The country of "...&chart_params_id=weekly%3A0%3A0%3Aus", or "global".
     */
    static String country(String query) throws IOException {
        for (String param : query.split("&")) {
            if (param.startsWith("chart_params_id=")) {
                String[] parts = URLDecoder.decode(param.substring("chart_params_id=".length()), "UTF-8").split(":");
                if (parts.length > 3) {
                    return parts[3].toLowerCase();
                }
            }
        }
        return "global";
    }

    String charts(String country) {
        List<Track> songs = new ArrayList<>();
        List<Track> videos = new ArrayList<>();
        List<Track> all = new ArrayList<>();
        Map<String, Long> artistViews = new LinkedHashMap<>();
        for (Track track : mData.tracks) {
            long before = 0;
            track.views = 0;
            for (Map.Entry<String, long[]> plays : track.plays.entrySet()) {
                if ("global".equals(country) || plays.getKey().equals(country)) {
                    before += plays.getValue()[0];
                    track.views += plays.getValue()[1];
                }
            }
            if (track.views == 0) {
                continue;
            }
            track.growth = track.views - before;
            all.add(track);
            if ("song".equals(track.kind)) {
                songs.add(track);
                Long views = artistViews.get(track.artist);
                artistViews.put(track.artist, (views == null ? 0 : views) + track.views);
            } else {
                videos.add(track);
            }
        }
        Comparator<Track> byViews = new Comparator<Track>() {
            @Override
            public int compare(Track t1, Track t2) {
                return Long.compare(t2.views, t1.views);
            }
        };
        Collections.sort(songs, byViews);
        Collections.sort(videos, byViews);
        Collections.sort(all, new Comparator<Track>() {
            @Override
            public int compare(Track t1, Track t2) {
                return Long.compare(t2.growth, t1.growth);
            }
        });
        List<Map.Entry<String, Long>> artists = new ArrayList<>(artistViews.entrySet());
        Collections.sort(artists, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> a1, Map.Entry<String, Long> a2) {
                return Long.compare(a2.getValue(), a1.getValue());
            }
        });

        JsonArray charts = new JsonArray();
        charts.add(chart("TOP_SONGS", songs));
        charts.add(chart("TOP_MUSIC_VIDEOS", videos));
        charts.add(chart("TRENDING", all));
        JsonArray artistEntries = new JsonArray();
        for (int i = 0; i < artists.size() && i < MAX_ENTRIES; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("rank", i + 1);
            entry.addProperty("name", artists.get(i).getKey());
            entry.addProperty("thumbnail", "");
            entry.addProperty("views", String.valueOf(artists.get(i).getValue()));
            artistEntries.add(entry);
        }
        JsonObject artistChart = new JsonObject();
        artistChart.addProperty("chartType", "TOP_ARTISTS");
        artistChart.add("entries", artistEntries);
        charts.add(artistChart);

        JsonObject answer = new JsonObject();
        answer.addProperty("chartWeek", mData.week);
        answer.addProperty("country", country);
        answer.add("charts", charts);
        return answer.toString();
    }

    private static JsonObject chart(String type, List<Track> tracks) {
        JsonArray entries = new JsonArray();
        for (int i = 0; i < tracks.size() && i < MAX_ENTRIES; i++) {
            Track track = tracks.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("rank", i + 1);
            entry.addProperty("videoId", track.videoId);
            entry.addProperty("title", track.title);
            entry.addProperty("artist", track.artist);
            entry.addProperty("thumbnail", track.thumbnail == null ? "" : track.thumbnail);
            entry.addProperty("views", String.valueOf(track.views));
            entries.add(entry);
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("chartType", type);
        chart.add("entries", entries);
        return chart;
    }
}
