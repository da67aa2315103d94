/*
 * Part of birdserver.BirdServer, which stands in for the app's server: makes the report files (a
 * CSV of the chosen missions' observations) and the map files (a KMZ, a zip holding one KML with
 * the chosen points) from the stored data, keeps them for the server to serve by name and answers
 * {status, url: that name}.
 */
package birdserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static birdserver.BirdServer.num;
import static birdserver.BirdServer.str;

/**
 * Each report starts by choosing missions from the server's tables, filtered by kind or option, by
 * site code and by visibility. An observer whose stored type is not "obs" sees every mission;
 * otherwise only missions whose IdObs equals the requested idObs are taken. The chosen missions'
 * relevés and their observations are then walked through BirdServer.children. The CSV gets one
 * semicolon-separated line per observation, and the KML one placemark per site, relevé or
 * observation whose point has both coordinates. One static counter numbers both kinds of file, and
 * keep stores the bytes in the server's files map for a later GET.
 */
final class Reports {

    private static int count;

    /** report/{kind}/get/{TK}/{idObs}[/{arg}]: all, msn (arg: serial), obs, site (arg: code), TypeSite (arg: type). */
    static JsonObject csv(BirdServer s, String kind, int idObs, String arg, int user) {
        List<JsonObject> missions = new ArrayList<>();
        for (JsonObject m : s.tables.get("missions")) {
            boolean take;
            switch (kind) {
                case "all": take = visible(s, m, idObs, user); break;
                case "msn": take = arg.equals(str(m, "Serial")); break;
                case "obs": take = Objects.equals(num(m, "IdObs"), idObs); break;
                case "site": take = visible(s, m, idObs, user) && arg.equalsIgnoreCase(str(m, "CodSite")); break;
                case "TypeSite": take = visible(s, m, idObs, user)
                        && arg.equalsIgnoreCase(str(s.find("sites", "CodSite", str(m, "CodSite")), "CodType")); break;
                default: return null;
            }
            if (take) missions.add(m);
        }
        StringBuilder csv = new StringBuilder("Mission;Site;Debut;Fin;Releve;Date;Latitude;Longitude;Espece;Abondance\n");
        for (JsonObject m : missions)
            for (JsonObject r : below(s, "releves", "IdMission", m))
                for (JsonObject o : below(s, "observations", "IdRel", r))
                    csv.append(str(m, "Serial")).append(';').append(str(m, "CodSite")).append(';')
                            .append(str(m, "DateDebut")).append(';').append(str(m, "DateFin")).append(';')
                            .append(str(r, "Serial")).append(';').append(str(r, "DateR")).append(';')
                            .append(str(r, "Latitude")).append(';').append(str(r, "Longitude")).append(';')
                            .append(species(s, o)).append(';').append(str(o, "Abond")).append('\n');
        return keep(s, "rapport_" + (++count) + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** report/kmz/get/{option}/{codeSite}/{idSnat}/{token}/{idObs}; codeSite "0" and idSnat 0 mean all. */
    static JsonObject kmz(BirdServer s, String option, String codeSite, int idSnat, int idObs, int user) {
        StringBuilder kml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>" + option + "</name>\n");
        List<JsonObject> missions = new ArrayList<>();
        for (JsonObject m : s.tables.get("missions"))
            if ((option.equals("carte_de_mes_visites") && idObs != 0 ? Objects.equals(num(m, "IdObs"), idObs) : visible(s, m, idObs, user))
                    && (codeSite.equals("0") || codeSite.equalsIgnoreCase(str(m, "CodSite"))))
                missions.add(m);
        switch (option) {
            case "carte_de_tous_les_sites":
            case "carte_de_tous_les_sites_d_observation":
                for (JsonObject site : s.tables.get("sites")) {
                    if (!codeSite.equals("0") && !codeSite.equalsIgnoreCase(str(site, "CodSite"))) continue;
                    boolean visited = false;
                    for (JsonObject m : missions) visited |= str(site, "CodSite").equalsIgnoreCase(str(m, "CodSite"));
                    if (visited || option.equals("carte_de_tous_les_sites")) placemark(kml, str(site, "Nom"), site);
                }
                break;
            case "carte_de_mes_visites":
                for (JsonObject m : missions)
                    for (JsonObject r : below(s, "releves", "IdMission", m))
                        placemark(kml, str(m, "CodSite") + " " + str(r, "DateR"), r);
                break;
            case "carte_de_toutes_les_especes_recensees":
                for (JsonObject m : missions)
                    for (JsonObject r : below(s, "releves", "IdMission", m))
                        for (JsonObject o : below(s, "observations", "IdRel", r))
                            if (idSnat == 0 || Objects.equals(num(o, "IdSnat"), idSnat))
                                placemark(kml, species(s, o) + " (" + str(o, "Abond") + ")", r);
                break;
            default:
                return BirdServer.fail("Option inconnue");
        }
        kml.append("</Document></kml>\n");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("doc.kml"));
            out.write(kml.toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return keep(s, "carte_" + (++count) + ".kmz", zip.toByteArray());
    }

    private static boolean visible(BirdServer s, JsonObject m, int idObs, int user) {
        String type = str(s.find("observateurs", "IdObs", String.valueOf(idObs == 0 ? user : idObs)), "ObsType");
        return (type != null && !type.equals("obs")) || Objects.equals(num(m, "IdObs"), idObs);
    }

    private static List<JsonObject> below(BirdServer s, String table, String id, JsonObject parent) {
        return s.children(table, id, Collections.singletonList(parent), id);
    }

    private static String species(BirdServer s, JsonObject o) {
        return str(s.find("oiseaux", "IdSnat", str(o, "IdSnat")), "NomFr");
    }

    private static void placemark(StringBuilder kml, String name, JsonObject point) {
        if (str(point, "Latitude") == null || str(point, "Longitude") == null) return;
        kml.append("<Placemark><name>").append(String.valueOf(name).replace("&", "&amp;").replace("<", "&lt;"))
                .append("</name><Point><coordinates>").append(str(point, "Longitude")).append(',')
                .append(str(point, "Latitude")).append("</coordinates></Point></Placemark>\n");
    }

    private static JsonObject keep(BirdServer s, String name, byte[] content) {
        s.files.put(name, content);
        return BirdServer.ok("url", new com.google.gson.JsonPrimitive(name));
    }
}
