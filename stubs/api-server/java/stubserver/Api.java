/*
 * The stand-in API server's dispatcher (not the real backend): one method that answers
 * every api-V1 path servers.Apis declares, reading and changing the Store. It returns a "bag"
 * (status 1/0, msg, records under the model's keys, or "$list"/"$obj" for a reply's single
 * list/object); StubServer then shapes the bag after the path's model class. Written from the
 * callers (Apis.java, the app's models and screens), not from any real server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static stubserver.Store.arr;
import static stubserver.Store.has;
import static stubserver.Store.s;

final class Api {
    private static final int PAGE = 10;
    final Store store;
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new Random();
    private Map<String, String> p;

    Api(Store store) {
        this.store = store;
    }

    String otpFor(String who) {
        JsonObject u = userByLogin(who);
        return otps.get(u == null ? who : s(u, "id"));
    }

    // ---- dispatcher ---------------------------------------------------------------------------

    JsonObject handle(String name, Map<String, String> params) {
        p = params;
        String uid = a("user_id"), today = Store.date("d", 0);
        JsonObject u = store.get("users", uid);
        switch (name) {
            // -- accounts
            case "login": {
                JsonObject x = userByLogin(a("email"));
                if (x == null || !s(x, "$password").equals(a("pwd"))) return fail("Invalid email or password");
                x.addProperty("loggedin", "1");
                x.addProperty("device_type", a("device_type"));
                x.addProperty("reg_token", a("device_token"));
                return ok("Login successful", "Userdetails", userv(x, ""));
            }
            case "register": {
                String miss = missing("firstname", "username", "email", "mobile", "password");
                if (miss != null) return fail(miss + " is required");
                for (String k : new String[]{"email", "username", "mobile"})
                    if (!store.all("users", o -> s(o, k).equalsIgnoreCase(a(k))).isEmpty()) return fail("This " + k + " is already registered");
                JsonObject x = new JsonObject();
                for (String k : new String[]{"firstname", "lastname", "username", "email", "mobile"}) x.addProperty(k, a(k));
                x.addProperty("UserCity", a("city"));
                x.addProperty("$password", a("password"));
                x.addProperty("UserCredit", "100");
                x.addProperty("UserProfileImage", store.base + "img/avatar.png");
                x.addProperty("UserCoverImage", store.base + "img/cover.png");
                store.insert("users", x);
                return ok("Registration successful, please log in");
            }
            case "login_with_otp": {
                JsonObject x = userByLogin(a("email_or_mobile"));
                if (x == null) return fail("No account with this e-mail or mobile number");
                issueOtp(s(x, "id"));
                return ok("OTP sent to " + s(x, "mobile"), "user_id", s(x, "id"));
            }
            case "resend_otp":
                if (u == null) return fail("Unknown user");
                issueOtp(uid);
                return ok("OTP sent again", "user_id", uid);
            case "verify_otp":
                if (u == null) return fail("Unknown user");
                if (a("otp").isEmpty() || !a("otp").equals(otps.get(uid))) return fail("Wrong OTP");
                otps.remove(uid);
                u.addProperty("loggedin", "1");
                return ok("OTP verified", "UserdetailsNew", userv(u, ""));
            case "forget_password": {
                JsonObject x = userByLogin(a("email"));
                return x == null ? fail("No account with this e-mail") : ok("Password reset instructions were sent to " + s(x, "email"));
            }
            case "change_password":
                if (u == null) return fail("Unknown user");
                if (!s(u, "$password").equals(a("oldpassword"))) return fail("Old password is wrong");
                if (a("newpassword").length() < 4) return fail("New password is too short");
                u.addProperty("$password", a("newpassword"));
                return ok("Password changed");
            // -- profile and follows
            case "profile": {
                JsonObject x = store.get("users", a("profile_id").isEmpty() ? uid : a("profile_id"));
                return x == null ? fail("Unknown user") : ok("", "UserHeaderDetails", userv(x, uid));
            }
            case "get_personlinfo_new":
                return u == null ? fail("Unknown user") : ok("", "UserPersonalInfo", userv(u, a("followuser_id")));
            case "edit_personlinfo": {
                if (u == null) return fail("Unknown user");
                String[][] map = {{"firstname", "firstname"}, {"lastname", "lastname"}, {"gender", "UserGender"}, {"bio", "UserBio"},
                        {"UserPSID", "UserPSID"}, {"UserSteamID", "UserSteamID"}, {"UserNintendoID", "UserNintendoID"},
                        {"UserMobileID", "UserMobileID"}, {"UserXboxID", "UserXboxID"}};
                for (String[] m : map)
                    if (p.containsKey(m[0]) && !(a(m[0]).isEmpty() && m[0].endsWith("name"))) u.addProperty(m[1], a(m[0]));
                return ok("Profile updated");
            }
            case "update_profilepic":
            case "update_coverpic": {
                String key = name.contains("cover") ? "UserCoverImage" : "UserProfileImage";
                if (u == null) return fail("Unknown user");
                if (a(key).isEmpty()) return fail("No image received");
                u.addProperty(key, a(key));
                return ok("Image updated");
            }
            case "followuser": {
                JsonObject x = store.get("users", a("followuserId"));
                if (u == null || x == null || x == u) return fail("Unknown user");
                boolean on = Store.toggle(u, "$following", s(x, "id"));
                return ok(on ? "Following " + s(x, "username") : "Unfollowed " + s(x, "username"));
            }
            case "get_userfollowers":
            case "get_userfollowing": {
                if (u == null) return fail("Unknown user");
                boolean ers = name.endsWith("followers");
                return list(users(o -> ers ? has(arr(o, "$following"), uid) : has(arr(u, "$following"), s(o, "id"))));
            }
            // -- games
            case "get_games":
                return list(map(store.all("games", g -> a("platform").isEmpty() || s(g, "PlatformID").equals(a("platform"))), g -> gamev(g, uid)));
            case "get_challengegames":
                return list(map(store.all("games", null), g -> gamev(g, uid)));
            case "get_platforms":
                return list(store.all("platforms", null));
            case "gamedetails": {
                JsonObject g = store.get("games", a("game_id"));
                return g == null ? fail("Unknown game") : ok("", "GameDetails", gamev(g, uid));
            }
            case "gamelike":
                return like("games", a("game_id"), u);
            case "get_gamelikememberlist":
                return likers("games", a("game_id"));
            case "usergames":
                return u == null ? fail("Unknown user") : list(map(store.all("usergames", o -> s(o, "UserID").equals(uid)), store::view));
            case "addgametoprofile": {
                JsonObject g = store.get("games", a("game_id"));
                if (u == null || g == null) return fail("Unknown user or game");
                List<JsonObject> mine = store.all("usergames", o -> s(o, "UserID").equals(uid) && s(o, "GameID").equals(a("game_id")));
                JsonObject ug = mine.isEmpty() ? new JsonObject() : mine.get(0);
                ug.addProperty("UserID", uid);
                ug.addProperty("GameID", a("game_id"));
                ug.addProperty("UserGameGameUID", a("usergame_id"));
                if (!mine.isEmpty()) return ok("Your game id was updated");
                store.insert("usergames", ug);
                return ok(s(g, "GameTitle") + " was added to your profile");
            }
            case "gameusers":
                return list(map(store.all("usergames", o -> s(o, "GameID").equals(a("game_id")) && !s(o, "UserID").equals(uid)
                        && matches(s(store.get("users", s(o, "UserID")), "username"), a("usernametext"))), o -> {
                    JsonObject v = store.view(o);
                    v.addProperty("id", s(o, "UserID"));
                    v.addProperty("TeamUserGameID", s(o, "UserGameGameUID"));
                    return v;
                }));
            case "get_game_id_by_user": {
                List<JsonObject> l = store.all("usergames", o -> s(o, "UserID").equals(a("userid")) && s(o, "GameID").equals(a("gameid")));
                if (l.isEmpty()) return fail("Add this game to your profile first");
                JsonObject v = store.view(l.get(0));
                v.addProperty("id", a("userid"));
                v.addProperty("TeamUserGameID", s(v, "UserGameGameUID"));
                return ok("", "UserGameInfo", v, "TeamUserGameID", s(v, "UserGameGameUID"));
            }
            case "get_allgamechallenge":
                return list(page(map(store.all("challenges", c -> s(c, "GameID").equals(a("game_id"))), c -> chv(c, uid))));
            case "get_allgamestournaments":
                return list(page(map(store.all("tournaments", t -> s(t, "GameID").equals(a("game_id"))), t -> tourv(t, uid))));
            case "get_allgameteams":
                return list(page(teams(t -> s(t, "TeamGameID").equals(a("game_id")), uid)));
            case "get_gamesupcomingtournaments":
                return list(map(store.all("tournaments", t -> s(t, "GameID").equals(a("game_id"))
                        && s(t, "TournamentDate").compareTo(today) >= 0), t -> tourv(t, uid)));
            // -- teams
            case "userprofileteams":
                return u == null ? fail("Unknown user") : list(teams(t -> s(t, "TeamUserID").equals(uid), uid));
            case "member_of_the_teams":
                return u == null ? fail("Unknown user") : list(teams(t -> !s(t, "TeamUserID").equals(uid) && member(t, uid), uid));
            case "get_usergameteams":
                return list(teams(t -> member(t, uid) && s(t, "TeamGameID").equals(a("game_id")), uid));
            case "get_challengergameteams":
                return list(teams(t -> !member(t, uid) && s(t, "TeamGameID").equals(a("game_id")), uid));
            case "get_favoriteteams":
                return u == null ? fail("Unknown user") : list(teams(t -> has(arr(t, "$favs"), uid), uid));
            case "maketeamfavarite": {
                JsonObject t = store.get("teams", a("team_id"));
                if (u == null || t == null) return fail("Unknown user or team");
                return ok(Store.toggle(t, "$favs", uid) ? "Added to favourites" : "Removed from favourites");
            }
            case "teamdetails": {
                JsonObject t = store.get("teams", a("team_id"));
                return t == null ? fail("Unknown team") : list(Collections.singletonList(teamv(t, "")));
            }
            case "get_teammemberlist": {
                JsonObject t = store.get("teams", a("team_id"));
                return t == null ? fail("Unknown team") : list(members(t));
            }
            case "create_team": {
                String miss = missing("TeamName", "TeamGameID", "TeamPlatformID");
                if (u == null) return fail("Unknown user");
                if (miss != null) return fail(miss + " is required");
                if (!store.all("teams", t -> s(t, "TeamName").equalsIgnoreCase(a("TeamName"))).isEmpty()) return fail("Team name is taken");
                if (store.get("games", a("TeamGameID")) == null) return fail("Unknown game");
                JsonObject t = new JsonObject();
                for (String k : new String[]{"TeamName", "TeamGameID", "TeamPlatformID", "TeamWebsite"}) t.addProperty(k, a(k));
                t.addProperty("TeamUserID", uid);
                t.addProperty("TeamUserGameID", a("TeamGameUserID"));
                t.addProperty("TeamImage", a("TeamImage").isEmpty() ? store.base + "img/team.png" : a("TeamImage"));
                t.addProperty("TeamStatus", "1");
                t.addProperty("TeamCreatedAt", today);
                JsonArray ms = arr(t, "$members");
                ms.add(memberRec(uid, a("TeamGameUserID")));
                for (String m : a("memberlist").replaceAll("[\\[\\]\"{}]", " ").split("[,;\\s]+")) {
                    String[] ng = m.split(":", 2); // CreateTeamNewFragment sends "name:gameid" pairs
                    JsonObject x = store.get("users", ng[0]);
                    if (x == null) x = userByLogin(ng[0]);
                    if (x != null && !member(t, s(x, "id"))) ms.add(memberRec(s(x, "id"), ng.length > 1 ? ng[1] : ""));
                }
                t.addProperty("TeamSize", String.valueOf(ms.size()));
                store.insert("teams", t);
                return ok("Team created", "TeamID", s(t, "TeamID"));
            }
            case "delete_team": {
                JsonObject t = store.get("teams", a("team_id"));
                if (t == null) return fail("Unknown team");
                store.t("teams").remove(t);
                return ok("Team deleted");
            }
            // -- tournaments
            case "get_tournamentlist_new":
            case "get_pasttournamentlist_new":
            case "get_mega_tournamentlist": {
                boolean past = name.contains("past"), mega = name.contains("mega");
                List<JsonObject> l = map(store.all("tournaments", t -> (!mega || s(t, "$mega").equals("1"))
                        && (s(t, "TournamentExpirationDate").compareTo(today) < 0) == past && filter(t)), t -> tourv(t, uid));
                if (mega) l.addAll(map(store.all("battleroyales", b -> s(b, "$mega").equals("1") && s(b, "$end").compareTo(today) >= 0 && filter(b)), this::brAsTournament));
                for (JsonObject v : l) if (mega) v.addProperty("tournaments_type", s(v, "Tournamenttype"));
                return list(page(l));
            }
            case "get_upcoming_tournamentlist": {
                List<JsonObject> l = map(store.all("tournaments", t -> s(t, "TournamentDate").compareTo(today) >= 0), t -> tourv(t, uid));
                l.addAll(map(store.all("battleroyales", b -> s(b, "$start").compareTo(today) >= 0), this::brAsTournament));
                l.sort(Comparator.comparing(v -> s(v, "$start")));
                return list(l);
            }
            case "usertournaments":
                return list(map(store.all("tournaments", t -> entry(t, uid) != null), t -> tourv(t, uid)));
            case "tournamentdetails":
            case "checkjoin": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                return t == null ? fail("Unknown tournament") : ok("", "$obj", tourv(t, uid));
            }
            case "follow_tournament": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                if (t == null || u == null) return fail("Unknown tournament or user");
                return ok("", "isfollow", Store.toggle(t, "$followers", uid) ? "Followed" : "Follow");
            }
            case "checktournamentcode": {
                String type = a("tournament_type");
                JsonObject t = type.equals("2") ? null : store.get("tournaments", a("tournament_id"));
                JsonObject b = type.equals("1") ? null : store.get("battleroyales", a("tournament_id"));
                boolean good = !a("code").isEmpty() && (a("code").equals(s(t, "$code")) || a("code").equals(s(b, "$code")));
                // The app takes a refused code as an HTTP error (its error(), request 99: "Invalid code").
                return good ? ok("Code accepted") : status(fail("Wrong code"), 400);
            }
            case "userteams_new": {
                JsonObject t = store.get("tournaments", a("tournamentId"));
                if (t == null || u == null) return fail("Unknown tournament or user");
                List<JsonObject> el = new ArrayList<>(), in = new ArrayList<>();
                for (JsonObject tm : teams(x -> member(x, uid) && s(x, "TeamGameID").equals(s(t, "GameID")), uid))
                    (arr(tm, "$members").size() >= num(a("size")) && joined(t, s(tm, "TeamID")) == null ? el : in).add(tm);
                return ok("", "EligibleTeam", el, "IneligibleTeam", in);
            }
            case "join_tournament":
            case "join_battleroyale":
                return join(name.contains("battle") ? store.get("battleroyales", a("battleroyale_id")) : store.get("tournaments", a("tournament_id")), u);
            case "checkin_tournament":
            case "checkin_battleroyale": {
                boolean br = name.contains("battle");
                JsonObject t = br ? store.get("battleroyales", a("battleroyale_id")) : store.get("tournaments", a("tournament_id"));
                JsonObject e = t == null ? null : entry(t, uid);
                if (e == null) return fail("Join first, then check in");
                if (s(e, "$checkin").equals("1")) return fail("Already checked in");
                e.addProperty("$checkin", "1");
                if (br) {
                    int n = count(t, "1") - 1, per = Math.max(1, num(s(t, "RoyalBattleTeamsInGroup")));
                    e.addProperty("BRGroupName", "Group " + (char) ('A' + n / per));
                    e.addProperty("BRLobbyCode", "LOBBY-" + s(t, "RoyalBattleID") + "-" + (char) ('A' + n / per));
                }
                feed(t, br, s(store.get("teams", s(e, "TeamID")), "TeamName") + " checked in");
                return ok("Checked in", "isfollow", has(arr(t, "$followers"), uid) ? "Followed" : "Follow");
            }
            case "tournamentcheckinteams":
            case "tournamentjointeams": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                if (t == null) return fail("Unknown tournament");
                return list(entries(t, name.contains("checkin")));
            }
            case "tournamentfeeds":
            case "battleroyalefeeds": {
                JsonObject t = name.startsWith("battle") ? store.get("battleroyales", a("battleroyale_id")) : store.get("tournaments", a("tournament_id"));
                return t == null ? fail("Unknown tournament") : list(reverse(arr(t, "$feeds")));
            }
            case "tournament_brackets": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                if (t == null) return fail("Unknown tournament");
                List<JsonObject> rounds = new ArrayList<>();
                for (JsonElement r : rounds(t)) {
                    JsonObject rv = r.getAsJsonObject().deepCopy();
                    JsonArray gs = new JsonArray();
                    for (JsonElement g : arr(rv, "$groups")) {
                        JsonObject gv = g.getAsJsonObject().deepCopy();
                        gv.addProperty("TournamentGroupTournamentID", s(t, "TournamentID"));
                        gv.addProperty("TournamentGroupRoundID", s(rv, "Round"));
                        gv.add("teams", new JsonArray());
                        for (JsonElement id : arr(gv, "$teams")) gv.getAsJsonArray("teams").add(teamv(store.get("teams", id.getAsString()), uid));
                        gs.add(gv);
                    }
                    rv.add("Groups", gs);
                    rounds.add(rv);
                }
                return rounds.isEmpty() ? fail("Brackets are not out yet") : ok("", "TournamentBrackets", rounds);
            }
            case "get_tournamentwinners": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                if (t == null) return fail("Unknown tournament");
                return list(map(objs(arr(t, "$winners")), w -> merge(w, teamv(store.get("teams", s(w, "TeamID")), uid))));
            }
            case "tournamentsumit_details": {
                JsonObject t = store.get("tournaments", a("tournament_id"));
                JsonObject e = t == null ? null : entry(t, uid), g = e == null ? null : openGroup(t, s(e, "TeamID"));
                if (g == null) return fail("Nothing to submit");
                JsonObject d = teamv(store.get("teams", s(e, "TeamID")), uid);
                d.addProperty("UserGameGameUID", s(d, "TeamUserGameID"));
                d.addProperty("RoundId", s(g, "$round"));
                return ok("", "SubmitDetails", d);
            }
            case "tournamentsubmitresult":
                return submitTournament(store.get("tournaments", a("tournament_id")), u);
            // -- battle royales
            case "get_battleroylaelist":
            case "get_pastbattleroyalelist": {
                boolean past = name.contains("past");
                return list(page(map(store.all("battleroyales", b -> (s(b, "$end").compareTo(today) < 0) == past), b -> brv(b, uid))));
            }
            case "get_battleroylaelistbyuser":
                return list(map(store.all("battleroyales", b -> entry(b, uid) != null), b -> brv(b, uid)));
            case "battleroyaledetails": {
                JsonObject b = store.get("battleroyales", a("battleroyale_id"));
                return b == null ? fail("Unknown battle royale") : ok("", "$obj", brv(b, uid));
            }
            case "battleroyalecheckinteams":
            case "battleroyalejoinedteams":
            case "brgroups":
            case "battleroyalewinnersfirstround": {
                JsonObject b = store.get("battleroyales", a("battleroyale_id"));
                if (b == null) return fail("Unknown battle royale");
                List<JsonObject> l = entries(b, !name.contains("joined"));
                if (name.startsWith("br")) l.sort(Comparator.comparing((JsonObject v) -> s(v, "BRGroupName")));
                if (name.contains("winners")) {
                    l.removeIf(v -> arr(v, "$rounds").size() == 0);
                    l.sort(Comparator.comparing((JsonObject v) -> -num(s(v, "BRTeamScore"))));
                    // The winner rows read the submitted first-round rank and kills under these keys.
                    for (JsonObject v : l) {
                        v.addProperty("BRTeamRankFinale", s(v, "BRTeamRank"));
                        v.addProperty("BRTeamKillsFinale", s(v, "BRTeamKills"));
                    }
                }
                return list(l);
            }
            case "follow_battleroyale": {
                JsonObject b = store.get("battleroyales", a("battleroyale_id"));
                if (b == null || u == null) return fail("Unknown battle royale or user");
                return ok("", "isfollow", Store.toggle(b, "$followers", uid) ? "Followed" : "Follow");
            }
            case "getTeamsByUserGameIDByTeamSizeByPlatform_new": {
                JsonObject b = store.get("battleroyales", a("BattleRoyale_id"));
                if (b == null || u == null) return fail("Unknown battle royale or user");
                return list(teams(x -> member(x, uid) && s(x, "TeamGameID").equals(s(b, "GameID"))
                        && arr(x, "$members").size() >= num(a("size")) && joined(b, s(x, "TeamID")) == null, uid));
            }
            case "battleroyalesubmitresult": {
                JsonObject b = store.get("battleroyales", a("battleroyale_id")), e = b == null ? null : entry(b, uid);
                if (e == null || !s(e, "$checkin").equals("1")) return fail("Only checked-in teams can submit");
                if (missing("BRTeamRank", "BRTeamKills") != null) return fail("Rank and kills are required");
                int rank = num(a("BRTeamRank")), kills = num(a("BRTeamKills"));
                String pts = rank >= 1 && rank <= 5 ? s(b, "RoyaleBattlePoint" + rank) : "0";
                boolean finale = a("BRRound").equals("2");
                e.addProperty(finale ? "BRTeamRankFinale" : "BRTeamRank", String.valueOf(rank));
                e.addProperty(finale ? "BRTeamKillsFinale" : "BRTeamKills", String.valueOf(kills));
                e.addProperty(finale ? "BRTeamScoreFinale" : "BRTeamScore", String.valueOf(num(pts) + kills));
                e.addProperty("$dispute", a("disputeflag"));
                e.addProperty("$shot", a("ScoreImage"));
                arr(e, "$rounds").add(finale ? "2" : "1");
                feed(b, true, s(store.get("teams", s(e, "TeamID")), "TeamName") + " submitted rank " + rank + " with " + kills + " kills");
                return ok("Result submitted", "isfollow", has(arr(b, "$followers"), uid) ? "Followed" : "Follow");
            }
            // -- challenges
            case "challenge_recieved":
            case "challenge_made": {
                String k = name.endsWith("made") ? "ChallengeFromUserID" : "ChallengeToUserID";
                return list(map(store.all("challenges", c -> s(c, k).equals(uid)), c -> chv(c, uid)));
            }
            case "challenge_details": {
                JsonObject c = store.get("challenges", a("challenge_id"));
                return c == null ? fail("Unknown challenge") : ok("", "ChallengeDetails", chv(c, uid));
            }
            case "submit_challenge": {
                JsonObject from = store.get("teams", a("from_team_id")), to = store.get("teams", a("to_team_id"));
                if (u == null || from == null || to == null || from == to) return fail("Pick your team and another team");
                if (!member(from, uid)) return fail("You are not in " + s(from, "TeamName"));
                int amount = num(a("amount"));
                if (amount < 0 || amount > num(s(u, "UserCredit"))) return fail("Not enough IGL coins");
                JsonObject c = new JsonObject();
                c.addProperty("GameID", a("game_id").isEmpty() ? s(from, "TeamGameID") : a("game_id"));
                c.addProperty("ChallengeFromTeamID", s(from, "TeamID"));
                c.addProperty("ChallengeToID", s(to, "TeamID"));
                c.addProperty("ChallengeFromUserID", uid);
                c.addProperty("ChallengeToUserID", s(to, "TeamUserID"));
                c.addProperty("ChallengeAmount", String.valueOf(amount));
                c.addProperty("ChallengeDate", today);
                c.addProperty("ChallengeStatus", "1");
                store.insert("challenges", c);
                notify(s(to, "TeamUserID"), "New challenge", s(from, "TeamName") + " challenged " + s(to, "TeamName") + " for " + amount + " IGL coins");
                return ok("Challenge sent to " + s(to, "TeamName"));
            }
            case "update_challenge": {
                JsonObject c = store.get("challenges", a("challenge_id"));
                if (c == null) return fail("Unknown challenge");
                String st = a("status");
                if (!st.matches("[0-5]")) return fail("Unknown status");
                if (st.equals("3") && a("challenge_accept_later_status").equals("1")) st = "2";
                else if (st.equals("3")) {
                    if (a("laterdate").isEmpty() || a("latertime").isEmpty()) return fail("Pick a date and time");
                    c.addProperty("LaterDate", a("laterdate"));
                    c.addProperty("ChallengeLaterTime", a("latertime"));
                }
                c.addProperty("ChallengeStatus", st);
                return ok("Challenge " + new String[]{"rejected", "reopened", "accepted", "rescheduled", "updated", "cancelled"}[num(st)]);
            }
            case "submit_challenge_result": {
                JsonObject c = store.get("challenges", a("challenge_id"));
                if (c == null || u == null) return fail("Unknown challenge or user");
                if (!s(c, "ChallengeStatus").matches("[24]")) return fail("This challenge is not being played");
                String res = a("result").toLowerCase(Locale.ROOT), type = a("type").toLowerCase(Locale.ROOT);
                boolean dispute = type.equals("2") || type.contains("dispute") || res.isEmpty();
                c.addProperty("ChallengeStatus", "4");
                c.addProperty("ChallengeResSubBy", uid);
                c.addProperty("ChallengeWinLoseStatus", dispute ? "5" : res.startsWith("w") || res.equals("1") ? "1" : "2");
                c.addProperty("$dispute", a("disputetext"));
                c.addProperty("$shot", a("ResultImage"));
                return ok("Result submitted", "isfollow", "");
            }
            case "acceptwin":
            case "acceptloss": {
                JsonObject c = store.get("challenges", a("challenge_id"));
                if (c == null || u == null) return fail("Unknown challenge or user");
                if (!s(c, "ChallengeStatus").equals("4") || s(c, "ChallengeWinLoseStatus").matches("[35]")) return fail("Nothing to accept");
                boolean fromSide = uid.equals(s(c, "ChallengeFromUserID")), win = name.endsWith("win");
                String winner = (fromSide == win) ? s(c, "ChallengeFromTeamID") : s(c, "ChallengeToID");
                c.addProperty("$winner", winner);
                c.addProperty("ChallengeWinLoseStatus", "3");
                int amt = num(s(c, "ChallengeAmount"));
                JsonObject wu = store.get("users", winner.equals(s(c, "ChallengeFromTeamID")) ? s(c, "ChallengeFromUserID") : s(c, "ChallengeToUserID"));
                JsonObject lu = store.get("users", wu == store.get("users", s(c, "ChallengeFromUserID")) ? s(c, "ChallengeToUserID") : s(c, "ChallengeFromUserID"));
                credit(wu, amt);
                credit(lu, -amt);
                return ok("Result accepted");
            }
            // -- news, TV, events
            case "get_newslist":
                return list(page(map(store.all("news", null), n -> newsv(n, uid))));
            case "newsdetails": {
                JsonObject n = store.get("news", a("news_id"));
                return n == null ? fail("Unknown news") : ok("", "NewsDetails", newsv(n, uid));
            }
            case "newslike":
                return like("news", a("news_id"), u);
            case "get_newslikememberlist":
                return likers("news", a("news_id"));
            case "get_newscomments":
            case "get_tvcomments": {
                JsonObject n = store.get(name.contains("tv") ? "tv" : "news", name.contains("tv") ? a("tv_id") : a("news_id"));
                return n == null ? fail("Unknown item") : list(map(objs(arr(n, "$comments")), this::commentv));
            }
            case "comment_news":
            case "comment_tv": {
                boolean tv = name.endsWith("tv");
                JsonObject n = store.get(tv ? "tv" : "news", tv ? a("tv_id") : a("news_id"));
                if (n == null || u == null) return fail("Unknown item or user");
                if (a("commenttext").trim().isEmpty()) return fail("Write a comment first");
                JsonObject c = new JsonObject();
                c.addProperty(tv ? "TVCommentID" : "NewsCommentID", String.valueOf(arr(n, "$comments").size() + 1));
                if (tv) c.addProperty("TVCommentTVID", s(n, "TVID"));
                c.addProperty(tv ? "TVCommentText" : "NewsCommentText", a("commenttext").trim());
                c.addProperty(tv ? "TVCommentCreatedAt" : "NewsCommentCreatedAt", today);
                c.addProperty("UserID", uid);
                c.addProperty("$at", System.currentTimeMillis());
                arr(n, "$comments").add(c);
                return ok("Comment posted");
            }
            case "get_tvlist":
                return list(page(map(store.all("tv", v -> a("game_id").isEmpty() || s(v, "GameID").equals(a("game_id"))), v -> tvv(v, uid))));
            case "tvlike":
                return like("tv", a("tv_id"), u);
            case "get_tvlikememberlist":
                return likers("tv", a("tv_id"));
            case "get_events":
                return list(page(store.all("events", e -> a("category").isEmpty() || s(e, "EventCategory").equalsIgnoreCase(a("category")))));
            case "get_eventcategories":
                return list(store.all("categories", null));
            case "eventdetails": {
                JsonObject e = store.get("events", a("event_id"));
                if (e == null) return fail("Unknown event");
                JsonObject v = store.view(e);
                v.addProperty("EventIntrested", e.has("$going") && e.getAsJsonObject("$going").has(uid) ? e.getAsJsonObject("$going").get(uid).getAsString() : "");
                return ok("", "EventDetails", v);
            }
            case "eventusergoinnotgoing": {
                JsonObject e = store.get("events", a("event_id"));
                String[] st = {"", "Going", "Notgoing", "Notintrsted"};
                if (e == null || u == null) return fail("Unknown event or user");
                if (!a("status").matches("[123]")) return fail("Unknown status");
                if (!e.has("$going")) e.add("$going", new JsonObject());
                e.getAsJsonObject("$going").addProperty(uid, st[num(a("status"))]);
                return ok("Marked as " + st[num(a("status"))]);
            }
            // -- misc
            case "get_notifications":
                return u == null ? fail("Unknown user") : list(page(map(store.all("notifications", n -> s(n, "UserID").equals(uid)
                        && s(n, "NotificationDate").startsWith(a("date"))), store::view)));
            case "readunread": {
                if (u == null) return fail("Unknown user");
                int n = 0;
                for (String id : a("notificationlist").replaceAll("[\\[\\]\"]", "").split("[,\\s]+")) {
                    JsonObject x = store.get("notifications", id);
                    if (x == null || !s(x, "UserID").equals(uid)) continue;
                    n++;
                    if (a("action").toLowerCase(Locale.ROOT).startsWith("del")) store.t("notifications").remove(x);
                    else x.addProperty("NotificationIsRead", a("action").equalsIgnoreCase("unread") || a("action").equals("0") ? "0" : "1");
                }
                return n == 0 ? fail("No notification selected") : ok(n + " updated");
            }
            case "get_leaderboard":
                return list(page(leaderboard()));
            case "get_cities":
                return list(store.all("cities", null));
            case "get_team":
                return list(store.all("teamsizes", null));
            case "get_pages": {
                JsonObject pg = store.get("pages", a("page_id"));
                return pg == null ? fail("Unknown page") : list(Collections.singletonList(pg));
            }
            case "contactus": {
                String miss = missing("firstname", "email", "message");
                if (miss != null) return fail(miss + " is required");
                JsonObject c = new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) c.addProperty(e.getKey(), e.getValue());
                store.insert("contacts", c);
                return ok("Thanks, we will get back to you");
            }
            case "get_achievments":
                return list(store.all("achievements", x -> s(x, "UserID").equals(uid)));
            case "get_trophies":
                return list(map(store.all("trophies", x -> s(x, "UserID").equals(uid)), store::view));
            case "globalsearch":
                return search(a("searchtext").trim(), uid);
            default:
                return fail("Unknown endpoint " + name);
        }
    }

    // ---- replies ------------------------------------------------------------------------------

    private static JsonObject ok(String msg, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /** Marks a reply to be sent with this HTTP status instead of 200. */
    private static JsonObject status(JsonObject o, int code) {
        o.addProperty("$http", code);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** A list reply: status 0 with a message when empty, as the list screens expect. */
    private static JsonObject list(List<JsonObject> l) {
        return l.isEmpty() ? fail("No Record Found") : ok("", "$list", l);
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(json(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private String a(String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    private String missing(String... keys) {
        for (String k : keys) if (a(k).trim().isEmpty()) return k;
        return null;
    }

    private List<JsonObject> page(List<JsonObject> l) {
        if (a("PNO").isEmpty()) return l;
        int from = num(a("PNO")) * PAGE;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    private static int num(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean matches(String hay, String needle) {
        return needle.isEmpty() || hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private static List<JsonObject> map(List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) r.add(f.apply(o));
        return r;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e.getAsJsonObject());
        return r;
    }

    private static List<JsonObject> reverse(JsonArray a) {
        List<JsonObject> r = objs(a);
        Collections.reverse(r);
        return r;
    }

    private static JsonObject merge(JsonObject own, JsonObject more) {
        JsonObject v = own.deepCopy();
        for (Map.Entry<String, JsonElement> e : more.entrySet()) if (!v.has(e.getKey())) v.add(e.getKey(), e.getValue());
        return v;
    }

    /** Filters a tournament or battle royale by the request's game_id and platform_id. */
    private boolean filter(JsonObject t) {
        return (a("game_id").isEmpty() || s(t, "GameID").equals(a("game_id")))
                && (a("platform_id").isEmpty() || s(t, "PlatformID").equals(a("platform_id")));
    }

    private JsonObject userByLogin(String who) {
        if (who == null || who.trim().isEmpty()) return null;
        for (JsonObject o : store.all("users", null))
            for (String k : new String[]{"email", "mobile", "username", "id"}) if (s(o, k).equalsIgnoreCase(who.trim())) return o;
        return null;
    }

    private void issueOtp(String uid) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(uid, code);
        System.out.println("stubserver: OTP for user " + uid + " is " + code);
    }

    private void credit(JsonObject user, int delta) {
        if (user != null) user.addProperty("UserCredit", String.valueOf(num(s(user, "UserCredit")) + delta));
    }

    private void notify(String uid, String title, String msg) {
        JsonObject n = new JsonObject();
        n.addProperty("UserID", uid);
        n.addProperty("NotificationTitle", title);
        n.addProperty("NotificationMessage", msg);
        n.addProperty("NotificationDate", Store.date("d", 0));
        n.addProperty("NotificationIsRead", "0");
        n.addProperty("NotificationUrl", "");
        store.insert("notifications", n);
    }

    private void feed(JsonObject t, boolean br, String title) {
        JsonObject f = new JsonObject();
        f.addProperty("title", title);
        f.addProperty(br ? "BRFeedCreatedAt" : "TournamentFeedCreatedAt", Store.date("d", 0));
        arr(t, "$feeds").add(f);
    }

    // ---- users ----------------------------------------------------------------------------------

    private JsonObject userv(JsonObject x, String viewer) {
        JsonObject v = store.view(x);
        String id = s(x, "id");
        v.addProperty("follower_count", String.valueOf(users(o -> has(arr(o, "$following"), id)).size()));
        v.addProperty("following_count", String.valueOf(arr(x, "$following").size()));
        JsonObject w = store.get("users", viewer);
        v.addProperty("following", w != null && has(arr(w, "$following"), id) ? "1" : "0");
        return v;
    }

    private List<JsonObject> users(Predicate<JsonObject> keep) {
        return map(store.all("users", keep), store::view);
    }

    private JsonObject like(String table, String id, JsonObject u) {
        JsonObject x = store.get(table, id);
        if (x == null || u == null) return fail("Unknown item or user");
        return ok(Store.toggle(x, "$likes", s(u, "id")) ? "Liked" : "Unliked");
    }

    private JsonObject likers(String table, String id) {
        JsonObject x = store.get(table, id);
        return x == null ? fail("Unknown item") : list(users(o -> has(arr(x, "$likes"), s(o, "id"))));
    }

    private JsonObject commentv(JsonObject c) {
        JsonObject v = store.view(c);
        long at = c.has("$at") ? c.get("$at").getAsLong() : 0;
        String day = s(c, c.has("TVCommentCreatedAt") ? "TVCommentCreatedAt" : "NewsCommentCreatedAt");
        try {
            if (at == 0) at = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day).getTime();
        } catch (java.text.ParseException ignored) {
        }
        long mins = (System.currentTimeMillis() - at) / 60000;
        v.addProperty("TimeAgo", mins < 1 ? "just now" : mins < 60 ? mins + " min ago" : mins < 1440 ? mins / 60 + " h ago" : mins / 1440 + " d ago");
        return v;
    }

    // ---- games, news, tv ----------------------------------------------------------------------

    private JsonObject gamev(JsonObject g, String uid) {
        JsonObject v = store.view(g);
        String id = s(g, "GameID");
        v.addProperty("Glikecount", String.valueOf(arr(g, "$likes").size()));
        v.addProperty("islike", has(arr(g, "$likes"), uid) ? "1" : "0");
        boolean added = !store.all("usergames", o -> s(o, "UserID").equals(uid) && s(o, "GameID").equals(id)).isEmpty();
        v.addProperty("isadded", added ? "Added" : "Add to profile");
        v.addProperty("TournamentCount", String.valueOf(store.all("tournaments", t -> s(t, "GameID").equals(id)).size()));
        v.addProperty("ChallengeCount", String.valueOf(store.all("challenges", t -> s(t, "GameID").equals(id)).size()));
        v.addProperty("TeamCount", String.valueOf(store.all("teams", t -> s(t, "TeamGameID").equals(id)).size()));
        for (JsonObject ug : store.all("usergames", o -> s(o, "UserID").equals(uid) && s(o, "GameID").equals(id)))
            v.addProperty("UserGameGameUID", s(ug, "UserGameGameUID"));
        return v;
    }

    private JsonObject newsv(JsonObject n, String uid) {
        JsonObject v = store.view(n);
        v.addProperty("Nlike", String.valueOf(arr(n, "$likes").size()));
        v.addProperty("NCommentCount", String.valueOf(arr(n, "$comments").size()));
        v.addProperty("islike", has(arr(n, "$likes"), uid) ? "1" : "0");
        return v;
    }

    private JsonObject tvv(JsonObject t, String uid) {
        JsonObject v = store.view(t);
        v.addProperty("TVlike", String.valueOf(arr(t, "$likes").size()));
        v.addProperty("TVCommentCount", String.valueOf(arr(t, "$comments").size()));
        v.addProperty("islike", has(arr(t, "$likes"), uid) ? "1" : "0");
        return v;
    }

    // ---- teams ----------------------------------------------------------------------------------

    private static JsonObject memberRec(String uid, String gameId) {
        JsonObject m = new JsonObject();
        m.addProperty("UserID", uid);
        m.addProperty("Teammemgameid", gameId);
        return m;
    }

    private static boolean member(JsonObject t, String uid) {
        if (uid.isEmpty()) return false;
        if (s(t, "TeamUserID").equals(uid)) return true;
        for (JsonElement m : arr(t, "$members")) if (s(m.getAsJsonObject(), "UserID").equals(uid)) return true;
        return false;
    }

    private List<JsonObject> members(JsonObject t) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : objs(arr(t, "$members"))) {
            JsonObject v = merge(m, userv(store.get("users", s(m, "UserID")), ""));
            v.addProperty("TeamUserGameID", s(m, "Teammemgameid"));
            r.add(v);
        }
        return r;
    }

    private List<JsonObject> teams(Predicate<JsonObject> keep, String viewer) {
        return map(store.all("teams", keep), t -> teamv(t, viewer));
    }

    private JsonObject teamv(JsonObject t, String viewer) {
        if (t == null) return new JsonObject();
        JsonObject v = store.view(t);
        String id = s(t, "TeamID");
        v.addProperty("MemberCount", String.valueOf(arr(t, "$members").size()));
        v.addProperty("isfavorite", has(arr(t, "$favs"), viewer) ? "1" : "0");
        v.addProperty("TeamOwnerName", s(v, "username"));
        v.addProperty("TeamSize", String.valueOf(arr(t, "$members").size()));
        v.add("memberlist", json(members(t)));
        int[] wl = new int[6];
        for (JsonObject x : store.all("tournaments", x -> joined(x, id) != null && arr(x, "$winners").size() > 0))
            wl[winner(x, id) ? 0 : 1]++;
        for (JsonObject x : store.all("challenges", x -> !s(x, "$winner").isEmpty() && (s(x, "ChallengeFromTeamID").equals(id) || s(x, "ChallengeToID").equals(id))))
            wl[s(x, "$winner").equals(id) ? 2 : 3]++;
        for (JsonObject x : store.all("battleroyales", x -> joined(x, id) != null && s(x, "$end").compareTo(Store.date("d", 0)) < 0))
            wl[brWinner(x).equals(id) ? 4 : 5]++;
        String[] keys = {"TournamentWinCount", "TournamentLossCount", "ChallengeWinCount", "ChallengeLossCount", "BRWinCount", "BRLossCount"};
        for (int i = 0; i < 6; i++) v.addProperty(keys[i], String.valueOf(wl[i]));
        return v;
    }

    private static boolean winner(JsonObject t, String team) {
        for (JsonElement w : arr(t, "$winners"))
            if (s(w.getAsJsonObject(), "TeamID").equals(team) && s(w.getAsJsonObject(), "TournamentWinnerPosition").equals("1")) return true;
        return false;
    }

    private static String brWinner(JsonObject b) {
        String best = "";
        int score = -1;
        for (JsonElement e : arr(b, "$teams")) {
            JsonObject o = e.getAsJsonObject();
            int sc = num(s(o, "BRTeamScoreFinale").isEmpty() ? s(o, "BRTeamScore") : s(o, "BRTeamScoreFinale"));
            if (!s(o, "BRTeamScore").isEmpty() && sc > score) {
                score = sc;
                best = s(o, "TeamID");
            }
        }
        return best;
    }

    // ---- tournaments and battle royales ------------------------------------------------------

    /** The entry ($teams item) for a team id. */
    private static JsonObject joined(JsonObject t, String team) {
        for (JsonElement e : arr(t, "$teams")) if (s(e.getAsJsonObject(), "TeamID").equals(team)) return e.getAsJsonObject();
        return null;
    }

    /** The entry of a team the user plays in. */
    private JsonObject entry(JsonObject t, String uid) {
        for (JsonElement e : arr(t, "$teams")) {
            JsonObject team = store.get("teams", s(e.getAsJsonObject(), "TeamID"));
            if (s(e.getAsJsonObject(), "UserID").equals(uid) || team != null && member(team, uid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int count(JsonObject t, String checkin) {
        int n = 0;
        for (JsonElement e : arr(t, "$teams")) if (checkin == null || s(e.getAsJsonObject(), "$checkin").equals(checkin)) n++;
        return n;
    }

    /** Joined (or only checked-in) teams of a tournament or battle royale, as team views. */
    private List<JsonObject> entries(JsonObject t, boolean checkedIn) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject e : objs(arr(t, "$teams"))) {
            if (checkedIn && !s(e, "$checkin").equals("1")) continue;
            JsonObject v = merge(e, teamv(store.get("teams", s(e, "TeamID")), ""));
            v.addProperty("BRTeamTeamID", s(e, "TeamID"));
            v.addProperty("BRTeamUserID", s(e, "UserID"));
            v.addProperty("BRTeamID", s(e, "BRTeamID").isEmpty() ? s(e, "TeamID") : s(e, "BRTeamID"));
            for (String k : new String[]{"BRTeamRank", "BRTeamKills", "BRTeamScore"}) if (!v.has(k)) v.addProperty(k, "0");
            r.add(v);
        }
        return r;
    }

    private JsonObject join(JsonObject t, JsonObject u) {
        if (t == null || u == null) return fail("Unknown tournament or user");
        boolean br = t.has("RoyalBattleID");
        JsonObject team = store.get("teams", a("team_id"));
        String uid = s(u, "id");
        if (team == null || !member(team, uid)) return fail("Pick one of your teams");
        if (!s(team, "TeamGameID").equals(s(t, "GameID"))) return fail("This team plays another game");
        if ((br ? s(t, "$end") : s(t, "TournamentExpirationDate")).compareTo(Store.date("d", 0)) < 0) return fail("This tournament is over");
        if (entry(t, uid) != null) return fail("You have already joined");
        int cap = br ? num(s(t, "RoyalBattleNumberofGroups")) * num(s(t, "RoyalBattleTeamsInGroup")) : num(s(t, "TournamentTeams"));
        if (count(t, null) >= cap) return fail("All places are taken");
        int fee = num(s(t, br ? "RoyaleBattleEntryFees" : "TournamentEntryFees"));
        if (num(s(u, "UserCredit")) < fee) return fail("Not enough IGL coins");
        credit(u, -fee);
        JsonObject e = new JsonObject();
        e.addProperty("TeamID", s(team, "TeamID"));
        e.addProperty("UserID", uid);
        e.addProperty("$checkin", "0");
        if (br) e.addProperty("BRTeamID", String.valueOf(count(t, null) + 1));
        arr(t, "$teams").add(e);
        feed(t, br, s(team, "TeamName") + " joined");
        return ok("Joined with " + s(team, "TeamName"));
    }

    private JsonObject tourv(JsonObject t, String uid) {
        JsonObject v = store.view(t), e = entry(t, uid);
        String today = Store.date("d", 0);
        v.addProperty("Tournamenttype", "1");
        v.addProperty("tournaments_type", s(t, "$private").equals("1") ? "1" : "0");
        v.addProperty("Teamjoined", String.valueOf(count(t, null)));
        v.addProperty("TotalJoininCount", String.valueOf(count(t, null)));
        v.addProperty("CheckinCount", String.valueOf(count(t, "1")));
        v.addProperty("isexpire", s(t, "TournamentExpirationDate").compareTo(today) < 0 ? 1 : 0);
        v.addProperty("isfollow", has(arr(t, "$followers"), uid) ? "Followed" : "Follow");
        v.addProperty("isjoin", e == null ? "Join NOW" : "Joined");
        v.addProperty("ischeckin", e == null ? "" : s(e, "$checkin").equals("1") ? "Checked-In" : "Check-IN !");
        boolean started = s(t, "TournamentDate").compareTo(today) <= 0;
        v.addProperty("showsubmit", e != null && s(e, "$checkin").equals("1") && started && openGroup(t, s(e, "TeamID")) != null ? 1 : 0);
        JsonObject team = e == null ? null : store.get("teams", s(e, "TeamID"));
        if (team != null) v.addProperty("UserGameGameUID", s(team, "TeamUserGameID"));
        v.addProperty("$start", s(t, "TournamentDate"));
        return v;
    }

    /** A battle royale in the shape of a tournament list row (Tournamenttype "2"). */
    private JsonObject brAsTournament(JsonObject b) {
        JsonObject v = store.view(b);
        String[][] m = {{"TournamentID", "RoyalBattleID"}, {"TournamentTitle", "RoyalBattleTitle"}, {"TournamentLogo", "RoyalBattleLogo"},
                {"TournamentEntryFees", "RoyaleBattleEntryFees"}, {"TournamentWinnerPrize", "RoyalBattlePrize"},
                {"TournamentStartTime", "$time"}, {"TournamentDate", "$start"}, {"SDate", "BattleRoyaleDate"}};
        for (String[] kv : m) v.addProperty(kv[0], s(b, kv[1]));
        v.addProperty("Tournamenttype", "2");
        v.addProperty("TournamentTeams", String.valueOf(num(s(b, "RoyalBattleNumberofGroups")) * num(s(b, "RoyalBattleTeamsInGroup"))));
        v.addProperty("Teamjoined", String.valueOf(count(b, null)));
        return v;
    }

    private JsonObject brv(JsonObject b, String uid) {
        JsonObject v = store.view(b), e = entry(b, uid);
        String today = Store.date("d", 0);
        int total = num(s(b, "RoyalBattleNumberofGroups")) * num(s(b, "RoyalBattleTeamsInGroup"));
        v.addProperty("tournaments_type", s(b, "$private").equals("1") ? "1" : "0");
        v.addProperty("JoinCount", String.valueOf(count(b, null)));
        v.addProperty("TotalJoininCount", count(b, null));
        v.addProperty("Checkincount", String.valueOf(count(b, "1")));
        v.addProperty("RoyalBattlePlayers", count(b, null) + "/" + total);
        try { // the list reads the check-in time as hh:mm:ss
            v.addProperty("RoyalBattleCheckinTime", new java.text.SimpleDateFormat("HH:mm:ss", Locale.US).format(new java.text.SimpleDateFormat("h:mm a", Locale.US).parse(s(b, "CheckinTime"))));
        } catch (java.text.ParseException ignored) {
        }
        v.addProperty("isexpire", s(b, "$end").compareTo(today) < 0 ? 1 : 0);
        v.addProperty("isfollow", has(arr(b, "$followers"), uid) ? "Followed" : "Follow");
        v.addProperty("isjoin", e == null ? "Join NOW !" : "Joined");
        v.addProperty("ischeckin", e == null ? "" : s(e, "$checkin").equals("1") ? "Checked-IN" : "Check-IN !");
        boolean live = e != null && s(e, "$checkin").equals("1") && s(b, "$start").compareTo(today) <= 0;
        v.addProperty("SubmitResultFirstRound", live && !has(arr(e, "$rounds"), "1") ? "1" : "0");
        v.addProperty("SubmitResultSecondRound", live && has(arr(e, "$rounds"), "1") && !has(arr(e, "$rounds"), "2") && s(b, "$rounds").equals("2") ? "1" : "0");
        v.addProperty("BRGroupName", e == null ? "" : s(e, "BRGroupName"));
        JsonObject team = e == null ? null : store.get("teams", s(e, "TeamID"));
        if (team != null) v.addProperty("UserGameGameUID", s(team, "TeamUserGameID"));
        return v;
    }

    // ---- brackets -------------------------------------------------------------------------------

    /** The rounds, drawing round 1 from the checked-in teams once the tournament has started. */
    private JsonArray rounds(JsonObject t) {
        JsonArray rs = arr(t, "$rounds");
        if (rs.size() == 0 && s(t, "TournamentDate").compareTo(Store.date("d", 0)) <= 0) {
            List<String> ids = new ArrayList<>();
            for (JsonObject e : objs(arr(t, "$teams"))) if (s(e, "$checkin").equals("1")) ids.add(s(e, "TeamID"));
            if (ids.size() >= 2) addRound(t, ids);
        }
        return rs;
    }

    private void addRound(JsonObject t, List<String> ids) {
        JsonArray rs = arr(t, "$rounds");
        JsonObject r = new JsonObject();
        String n = String.valueOf(rs.size() + 1);
        r.addProperty("Round", n);
        r.addProperty("Time", s(t, "TournamentStartTime"));
        JsonArray gs = arr(r, "$groups");
        for (int i = 0; i < ids.size(); i += 2) {
            JsonObject g = new JsonObject();
            g.addProperty("TournamentGroupID", s(t, "TournamentID") + "-" + n + "-" + (i / 2 + 1));
            g.addProperty("TournamentGroupName", "Match " + (i / 2 + 1));
            g.addProperty("TournamentGroupType", ids.size() == 2 ? "final" : "round");
            g.addProperty("TournamentIsDispute", "0");
            g.addProperty("TournamentGroupCreatedAt", Store.date("d", 0));
            JsonArray ts = arr(g, "$teams");
            ts.add(ids.get(i));
            if (i + 1 < ids.size()) ts.add(ids.get(i + 1));
            else g.addProperty("TournamentWinnerGroup", ids.get(i));
            gs.add(g);
        }
        rs.add(r);
    }

    /** The team's group in the last round while it has no winner (with "$round" set), else null. */
    private JsonObject openGroup(JsonObject t, String team) {
        JsonArray rs = rounds(t);
        if (rs.size() == 0) return null;
        JsonObject r = rs.get(rs.size() - 1).getAsJsonObject();
        for (JsonObject g : objs(arr(r, "$groups")))
            if (has(arr(g, "$teams"), team) && s(g, "TournamentWinnerGroup").isEmpty()) {
                g.addProperty("$round", s(r, "Round"));
                return g;
            }
        return null;
    }

    private JsonObject submitTournament(JsonObject t, JsonObject u) {
        if (t == null || u == null) return fail("Unknown tournament or user");
        JsonObject e = entry(t, s(u, "id"));
        String team = e == null ? "" : s(e, "TeamID");
        JsonObject g = openGroup(t, team);
        if (g == null) return fail("No open match for your team");
        boolean win = a("status").equals("1") || a("status").toLowerCase(Locale.ROOT).startsWith("w");
        String other = "";
        for (JsonElement x : arr(g, "$teams")) if (!x.getAsString().equals(team)) other = x.getAsString();
        String claim = win ? team : other, prev = s(g, "$claim");
        g.addProperty("$shot", a("ScoreImage"));
        if (a("isdispute").equals("1") || (!prev.isEmpty() && !prev.equals(claim))) {
            g.addProperty("TournamentIsDispute", "1");
            feed(t, false, s(store.get("teams", team), "TeamName") + " raised a dispute: " + a("disputetext"));
            return ok("Dispute raised", "isfollow", "");
        }
        g.addProperty("$claim", claim);
        g.addProperty("TournamentWinnerGroup", claim);
        feed(t, false, s(store.get("teams", claim), "TeamName") + " won " + s(g, "TournamentGroupName") + " of round " + s(g, "$round"));
        JsonObject r = rounds(t).get(rounds(t).size() - 1).getAsJsonObject();
        List<String> winners = new ArrayList<>();
        for (JsonObject x : objs(arr(r, "$groups"))) {
            if (s(x, "TournamentWinnerGroup").isEmpty()) return ok("Result submitted", "isfollow", "");
            winners.add(s(x, "TournamentWinnerGroup"));
        }
        if (winners.size() > 1) addRound(t, winners);
        else {
            JsonArray ws = arr(t, "$winners");
            ws.add(winnerRec(claim, "1"));
            if (!other.isEmpty()) ws.add(winnerRec(claim.equals(team) ? other : team, "2"));
            credit(store.get("users", s(store.get("teams", claim), "TeamUserID")), num(s(t, "TournamentWinnerPrize")));
        }
        return ok("Result submitted", "isfollow", "");
    }

    private static JsonObject winnerRec(String team, String pos) {
        JsonObject w = new JsonObject();
        w.addProperty("TeamID", team);
        w.addProperty("TournamentWinnerPosition", pos);
        return w;
    }

    // ---- challenges -----------------------------------------------------------------------------

    private static String statusText(String st) {
        switch (st) {
            case "0": return "Rejected";
            case "1": return "Pending";
            case "2": return "Play Now";
            case "3": return "Rescheduled";
            case "4": return "Result Submitted";
            default: return "Cancelled";
        }
    }

    private JsonObject chv(JsonObject c, String uid) {
        JsonObject v = store.view(c);
        for (String k : new String[]{"ChallengeResSubBy", "ChallengeWinLoseStatus", "LaterDate", "ChallengeLaterTime"}) if (!v.has(k)) v.addProperty(k, "");
        String st = s(c, "ChallengeStatus");
        JsonObject from = teamv(store.get("teams", s(c, "ChallengeFromTeamID")), uid), to = teamv(store.get("teams", s(c, "ChallengeToID")), uid);
        for (int i = 1; i <= 2; i++) {
            JsonObject t = i == 1 ? from : to;
            v.addProperty("Team" + i + "ID", s(t, "TeamID"));
            v.addProperty("Team" + i + "Name", s(t, "TeamName"));
            v.addProperty("Team" + i + "Platform", s(t, "PlatformName"));
            v.addProperty("Team" + i + "Game", s(t, "GameTitle"));
            v.addProperty("Team" + i + "Image", s(t, "TeamImage"));
        }
        v.addProperty("ChallengeTitle", s(from, "TeamName") + " vs " + s(to, "TeamName"));
        v.addProperty("Challenger", s(from, "TeamName"));
        v.addProperty("ChallengeImagePath", s(v, "GameImagePath"));
        v.addProperty("ChallengeBannerImage", s(v, "GameBannerImage"));
        String wl = s(c, "ChallengeWinLoseStatus");
        v.addProperty("ChallengeStatusText", st.equals("4") && wl.equals("3") ? "Completed" : st.equals("4") && wl.equals("5") ? "Disputed" : statusText(st));
        String win = s(c, "$winner");
        boolean mine = member(store.get("teams", win) == null ? new JsonObject() : store.get("teams", win), uid);
        v.addProperty("ChallengeWinLose", win.isEmpty() ? "" : mine ? "WON" : "LOST");
        v.addProperty("ShowButton", st.equals("3") && uid.equals(s(c, "ChallengeFromUserID")) ? 1 : 0);
        return v;
    }

    // ---- leaderboard and search ---------------------------------------------------------------

    private List<JsonObject> leaderboard() {
        Map<String, Integer> pts = new HashMap<>();
        JsonObject city = store.get("cities", a("city"));
        String cityName = city == null ? a("city") : s(city, "City");
        for (JsonObject l : store.all("leaderboard", null)) {
            JsonObject t = store.get("teams", s(l, "TeamID"));
            if (t == null) continue;
            JsonObject v = teamv(t, "");
            if ((!a("month").isEmpty() && num(a("month")) != num(s(l, "month"))) || (!a("year").isEmpty() && !a("year").equals(s(l, "year")))
                    || (!a("game_id").isEmpty() && !a("game_id").equals(s(t, "TeamGameID")))
                    || (!cityName.isEmpty() && !cityName.equalsIgnoreCase(s(v, "UserCity")))
                    || (!a("team").isEmpty() && !a("team").equals(s(v, "TeamSize")))) continue;
            pts.merge(s(l, "TeamID"), num(s(l, "LeaderboardPoints")), Integer::sum);
        }
        List<JsonObject> r = new ArrayList<>();
        for (Map.Entry<String, Integer> e : pts.entrySet()) {
            JsonObject v = teamv(store.get("teams", e.getKey()), "");
            v.addProperty("LeaderboardPoints", String.valueOf(e.getValue()));
            v.addProperty("City", s(v, "UserCity"));
            r.add(v);
        }
        r.sort(Comparator.comparing((JsonObject v) -> -num(s(v, "LeaderboardPoints"))).thenComparing(v -> s(v, "TeamName")));
        for (int i = 0; i < r.size(); i++) r.get(i).addProperty("Rank", String.valueOf(i + 1));
        return r;
    }

    private JsonObject search(String q, String uid) {
        if (q.isEmpty()) return fail("Type something to search");
        List<JsonObject> people = users(o -> matches(s(o, "username") + " " + s(o, "firstname") + " " + s(o, "lastname"), q));
        List<JsonObject> news = map(store.all("news", o -> matches(s(o, "NewsTitle"), q)), o -> newsv(o, uid));
        List<JsonObject> games = map(store.all("games", o -> matches(s(o, "GameTitle"), q)), o -> gamev(o, uid));
        List<JsonObject> teams = teams(o -> matches(s(o, "TeamName"), q), uid);
        List<JsonObject> tv = map(store.all("tv", o -> matches(s(o, "TVTitle"), q)), o -> tvv(o, uid));
        List<JsonObject> events = store.all("events", o -> matches(s(o, "EventTitle"), q));
        List<JsonObject> tours = map(store.all("tournaments", o -> matches(s(o, "TournamentTitle"), q)), o -> tourv(o, uid));
        List<JsonObject> mentions = new ArrayList<>(), trending = new ArrayList<>();
        for (JsonObject o : games) mentions.add(hit(s(o, "GameID"), "1", s(o, "GameTitle"), s(o, "GameDescription")));
        for (JsonObject o : teams) mentions.add(hit(s(o, "TeamID"), "2", s(o, "TeamName"), s(o, "GameTitle")));
        for (JsonObject o : news) mentions.add(hit(s(o, "NewsID"), "4", s(o, "NewsTitle"), s(o, "NewsDate")));
        for (JsonObject o : people) mentions.add(hit(s(o, "id"), "5", s(o, "username"), s(o, "UserCity")));
        for (JsonObject o : tours) mentions.add(hit(s(o, "TournamentID"), "7", s(o, "TournamentTitle"), s(o, "TournamentDate")));
        List<JsonObject> liked = new ArrayList<>(store.all("games", null));
        liked.sort(Comparator.comparing((JsonObject o) -> -arr(o, "$likes").size()));
        for (JsonObject o : liked.subList(0, Math.min(3, liked.size())))
            trending.add(hit(s(o, "GameID"), "1", s(o, "GameTitle"), arr(o, "$likes").size() + " likes"));
        boolean none = mentions.isEmpty() && tv.isEmpty() && events.isEmpty();
        JsonObject r = none ? fail("No Record Found") : ok("");
        Object[] kv = {"people", people, "news", news, "trending", trending, "games", games, "teams", teams, "tv", tv,
                "events", events, "tournament", tours, "mentions", mentions};
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], json(kv[i + 1]));
        return r;
    }

    private static JsonObject hit(String id, String type, String title, String description) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("type", type);
        h.addProperty("title", title);
        h.addProperty("description", description);
        return h;
    }
}
