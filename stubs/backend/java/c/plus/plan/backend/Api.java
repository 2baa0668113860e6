/*
 * An in-memory JSON store that answers calls through handle(), which maps the token to a user id
 * and replaces numeric path segments with "#" to pick a route registered by routes(). Each route
 * reads and changes the arrays seeded from the data folder, and a Refusal ends a call early.
 */
package c.plus.plan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in backend's store and endpoints: every call of the app's Retrofit interfaces, worked on
 * JSON objects seeded from the data folder ({@code ${base}} in a seed file becomes the server's base
 * URL). Field names are the app's entity field names; names starting with "_" are the store's own
 * (phone, relations, owner ids) and are stripped from every reply. Lists are paged by cursorId, the
 * offset of the next page (0 is the first). Calls that act for a user need the token that login
 * returned; without it they get HTTP 401. A refusal the user should read (wrong code, too few
 * diamonds) is a 200 with retCd {@link #REFUSED} and a message.
 */
final class Api {

    static final int REFUSED = 1;
    static final int PAGE = 10;
    private static final long STARTER_HOUSE = 220;
    private static final List<String> MY_GROUPS = List.of("my_followed", "my_blog", "my_comment", "system");

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final JsonArray feedback = new JsonArray();
    private final Map<String, Long> tokens = new HashMap<>();
    private final String base;
    private final byte[] uploadSecret = new byte[20];
    private final SecureRandom random = new SecureRandom();
    private final JsonArray users, groups, stuffs, goods, journals, books, blogs, comments, collects, messages, moods;
    private final JsonObject shop, covers, houses;
    private final Map<String, Function<Call, JsonElement>> routes = new LinkedHashMap<>();
    private long nextId = 1000;

    Api(File data, String base) throws IOException {
        this.base = base;
        random.nextBytes(uploadSecret);
        users = read(data, "users.json").getAsJsonArray();
        groups = read(data, "groups.json").getAsJsonArray();
        stuffs = read(data, "stuffs.json").getAsJsonArray();
        goods = read(data, "goods.json").getAsJsonArray();
        journals = read(data, "journals.json").getAsJsonArray();
        messages = read(data, "messages.json").getAsJsonArray();
        moods = read(data, "moods.json").getAsJsonArray();
        shop = read(data, "shop.json").getAsJsonObject();
        houses = read(data, "houses.json").getAsJsonObject();
        JsonObject bookData = read(data, "books.json").getAsJsonObject();
        covers = bookData.getAsJsonObject("covers");
        books = bookData.getAsJsonArray("books");
        JsonObject blogData = read(data, "blogs.json").getAsJsonObject();
        blogs = blogData.getAsJsonArray("blogs");
        comments = blogData.getAsJsonArray("comments");
        collects = blogData.getAsJsonArray("collects");
        routes();
    }

    private JsonElement read(File data, String name) throws IOException {
        String text = Files.readString(new File(data, name).toPath()).replace("${base}", base);
        return JsonParser.parseString(text);
    }

    /** One request: method, path (no leading "/"), query, JSON body and the user its token names. */
    static final class Call {
        final String method;
        final String[] path;
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        final Map<String, String> replyHeaders = new HashMap<>();
        long uid;

        Call(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path.split("/");
            this.query = query;
            this.body = body;
            this.token = token;
        }

        long id(int segment) {
            return Long.parseLong(path[segment]);
        }

        long num(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        }

        int cursor() {
            return (int) num("cursorId");
        }

        String str(String field) {
            JsonElement value = body.get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        long bodyNum(String field) {
            JsonElement value = body.get(field);
            return value == null || value.isJsonNull() ? 0 : value.getAsLong();
        }

        /** The signed-in user's id; without a valid token the call ends with HTTP 401. */
        long user() {
            if (uid == 0) {
                throw new Refusal(401, "Please log in first");
            }
            return uid;
        }
    }

    /** Ends a call: status 200 is a refusal the user reads (retCd REFUSED), any other an HTTP error. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal(200, message);
    }

    private static Refusal notFound() {
        return new Refusal(404, "not found");
    }

    JsonElement handle(Call call) {
        Long uid = call.token == null ? null : tokens.get(call.token);
        call.uid = uid == null || user(uid) == null ? 0 : uid;
        String key = call.method + " " + String.join("/", call.path).replaceAll("(?<=/)\\d+(?=/|$)", "#");
        Function<Call, JsonElement> route = routes.get(key);
        if (route == null) {
            throw notFound();
        }
        return route.apply(call);
    }

    private void routes() {
        // account (HttpUserService) and profiles (HttpUserInfoService)
        routes.put("POST user/sms/code", this::smsCode);
        routes.put("POST user/login", this::login);
        routes.put("POST user/logout", c -> {
            c.user();
            tokens.remove(c.token);
            return null;
        });
        routes.put("POST user/logoff", this::logoff);
        routes.put("POST user/token/refresh", c -> {
            long me = c.user();
            tokens.remove(c.token);
            c.replyHeaders.put("token", issueToken(me));
            return null;
        });
        routes.put("GET user/#", c -> userView(userOr404(c.id(1)), c.uid));
        routes.put("POST user/info", this::updateUser);
        routes.put("POST user/follow/#", c -> follow(c, true));
        routes.put("DELETE user/follow/#", c -> follow(c, false));
        routes.put("POST user/black/#", c -> block(c, true));
        routes.put("DELETE user/black/#", c -> block(c, false));
        routes.put("GET user/following", c -> {
            JsonArray mine = user(c.user()).getAsJsonArray("_following");
            return page(all(users, u -> contains(mine, id(u))), c, u -> userView(u, c.uid));
        });
        routes.put("GET user/followed", c -> {
            long me = c.user();
            return page(all(users, u -> contains(u.getAsJsonArray("_following"), me)), c, u -> userView(u, me));
        });
        // buying, uploads and feedback (HttpCommonService)
        routes.put("POST buy/#", this::buy);
        routes.put("POST upload/token", this::uploadToken);
        routes.put("POST feedback/#", this::feedback);
        // the stuff catalogue (HttpJournalService, HttpStructureService, HttpMoodService)
        routes.put("GET group/list", c -> page(all(groups, g -> c.query.getOrDefault("code", "").equals(str(g, "_code"))), c, g -> g));
        routes.put("GET structure/groups", c -> array(all(groups, g -> str(g, "_code").equals(c.query.get("type"))), g -> g));
        routes.put("GET stuff/list", c -> stuffPage(c, find(groups, c.num("groupId"))));
        routes.put("GET stuff/name", c -> stuffPage(c, first(groups, g -> str(g, "_code").equals("name")
                && str(g, "name").equals(c.query.get("name")))));
        routes.put("GET mood/stuffs", c -> array(all(stuffs, s -> inGroup(s, "mood" + c.num("type"))), s -> stuffView(s, c.uid)));
        // shop (HttpShopService)
        routes.put("GET shop", c -> {
            JsonObject front = new JsonObject();
            front.add("bannerImg", shop.get("bannerImg"));
            front.add("shopGroups", array(all(groups, g -> str(g, "_code").equals("shop" + c.num("type"))), g -> g));
            return front;
        });
        routes.put("GET shop/goods", c -> page(all(goods, g -> num(g, "_groupId") == c.num("groupId")), c, g -> goodsView(g, c.uid)));
        routes.put("GET shop/goods/#", this::goodsDetail);
        routes.put("GET shop/goods/#/structure", c -> {
            JsonObject template = goodsOr404(c.id(2));
            if (!template.has("_structure")) {
                throw notFound();
            }
            if (!owns(c.uid, template)) {
                throw refuse("Get this template in the shop first");
            }
            return expand(template.getAsJsonObject("_structure"));
        });
        routes.put("GET shop/templates", c -> page(all(goods, g -> num(g, "goodsType") == 2), c, g -> goodsView(g, c.uid)));
        // houses and avatars (HttpStructureService)
        routes.put("GET structure", c -> houseView(c.user()));
        routes.put("GET structure/user/#", this::houseOf);
        routes.put("POST structure/house", c -> saveStructure(c, "houseInfo"));
        routes.put("POST structure/avatar", c -> saveStructure(c, "avatarInfo"));
        routes.put("GET structure/group/#", c -> {
            JsonObject pack = find(stuffs, c.id(2));
            if (pack == null || !pack.has("_structure")) {
                throw notFound();
            }
            if (!got(pack, c.uid)) {
                throw refuse("Get this house in the shop first");
            }
            return expand(pack.getAsJsonObject("_structure"));
        });
        // moods (HttpMoodService)
        routes.put("GET mood/messages", c -> {
            long me = c.user();
            return array(newest(all(moods, m -> num(m, "_to") == me)), m -> {
                JsonObject view = new JsonObject();
                view.add("fromUser", userView(user(num(m, "_from")), me));
                view.add("message", m.get("message"));
                view.add("stuff", stuffView(find(stuffs, num(m, "_stuffId")), me));
                return view;
            });
        });
        routes.put("POST mood", this::saveMood);
        routes.put("POST mood/message", this::leaveMessage);
        // notices (HttpMessageService)
        routes.put("GET message/list", this::messageList);
        routes.put("GET message/count", c -> {
            long me = c.user();
            String group = c.query.getOrDefault("group", "");
            return array((group.equals("my") ? MY_GROUPS : List.of(group)).stream().map(g -> {
                JsonObject count = new JsonObject();
                count.addProperty("messageGroup", g);
                count.addProperty("count", all(messages, m -> num(m, "_to") == me && str(m, "messageGroup").equals(g)
                        && !bool(m, "_read")).size());
                return count;
            }).toList(), o -> o);
        });
        // journals, drafts and favourites (HttpJournalService)
        routes.put("GET journal/list", c -> {
            long uid = c.num("uid");
            return page(newest(all(journals, j -> num(j, "uid") == uid && !bool(j, "_draft") && visible(j, c.uid))), c, this::journalView);
        });
        routes.put("GET journal/draft/list", c -> {
            long me = c.user();
            return page(newest(all(journals, j -> num(j, "uid") == me && bool(j, "_draft"))), c, this::journalView);
        });
        routes.put("GET journal/detail", c -> {
            JsonObject journal = find(journals, c.num("id"));
            if (journal == null || num(journal, "uid") != c.num("uid")
                    || (c.uid != c.num("uid") && (bool(journal, "_draft") || !visible(journal, c.uid)))) {
                throw notFound();
            }
            return journalView(journal);
        });
        routes.put("POST journal", c -> saveJournal(c, false));
        routes.put("POST journal/draft", c -> saveJournal(c, true));
        routes.put("DELETE journal/#", c -> {
            JsonObject journal = mine(journals, c.id(1), "uid", c.user());
            journals.remove(journal);
            removeBlogs(all(blogs, b -> num(b, "productionId") == id(journal) && num(b, "type") != 11 && num(b, "_uid") == c.uid));
            return null;
        });
        routes.put("GET journal/collect/list", c -> {
            long me = c.user();
            return page(newest(all(collects, o -> num(o, "_uid") == me)), c, o -> o);
        });
        routes.put("POST journal/collect/#", this::collectTemplate);
        routes.put("DELETE journal/collect/#", c -> {
            long me = c.user();
            collects.asList().removeIf(o -> isCollect(o.getAsJsonObject(), me, 1, c.id(2)));
            return null;
        });
        // books (HttpBookService)
        routes.put("GET book/covers", c -> covers);
        routes.put("POST book", this::saveBook);
        routes.put("GET book/list", c -> {
            long uid = c.num("uid");
            return page(all(books, b -> num(b, "_uid") == uid && (uid == c.uid || num(b, "privacyStatus") != 2)), c, this::bookView);
        });
        routes.put("GET book/draft", c -> {
            long me = c.user();
            JsonObject drafts = new JsonObject();
            drafts.addProperty("journalCount", all(journals, j -> num(j, "uid") == me && bool(j, "_draft")).size());
            return drafts;
        });
        // posts and comments (HttpBlogService)
        routes.put("GET blog/groups", c -> array(all(groups, g -> str(g, "_code").equals("blog")), g -> g));
        routes.put("GET blog/list", c -> {
            JsonObject group = find(groups, c.num("groupId"));
            if (group == null || !str(group, "_code").equals("blog")) {
                throw notFound();
            }
            long type = num(group, "_type");
            return page(newest(all(blogs, b -> (type == 0 || (type == 11) == (num(b, "type") == 11))
                    && !blocked(num(b, "_uid"), c.uid))), c, b -> blogView(b, c.uid));
        });
        routes.put("GET blog/like", c -> page(newest(all(blogs, b -> contains(b.getAsJsonArray("_praisedBy"), c.num("uid")))),
                c, b -> blogView(b, c.uid)));
        routes.put("GET blog/detail", c -> {
            JsonObject blog = find(blogs, c.num("blogId"));
            if (blog == null || num(blog, "_uid") != c.num("uid")) {
                throw notFound();
            }
            return blogView(blog, c.uid);
        });
        routes.put("POST blog", this::saveBlog);
        routes.put("DELETE blog/#", c -> {
            removeBlogs(List.of(mine(blogs, c.id(1), "_uid", c.user())));
            return null;
        });
        routes.put("GET blog/comments", c -> {
            JsonObject blog = blogOr404(c.num("blogId"));
            return page(newest(all(comments, o -> num(o, "_blogId") == id(blog))), c, o -> commentView(o, c.uid));
        });
        routes.put("POST blog/comment", this::comment);
        routes.put("POST blog/praise", this::praiseBlog);
        routes.put("POST blog/collect", this::collectBlog);
        routes.put("POST blog/comment/praise", c -> {
            long me = c.user();
            JsonObject comment = find(comments, c.bodyNum("commentId"));
            if (comment == null) {
                throw notFound();
            }
            mark(comment.getAsJsonArray("_praisedBy"), me, c.body.get("positive").getAsBoolean());
            return null;
        });
    }

    // ---- account

    private JsonElement smsCode(Call c) {
        String phone = c.str("phone");
        if (!phone.matches("\\d{6,15}")) {
            throw refuse("Enter a valid phone number");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private JsonElement login(Call c) {
        String phone = c.str("unionId");
        String code = c.str("code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw refuse("Wrong or expired code");
        }
        smsCodes.remove(phone);
        JsonObject user = first(users, u -> str(u, "_phone").equals(phone));
        if (user == null) {
            user = new JsonObject();
            long id = nextId++;
            user.addProperty("id", id);
            user.addProperty("_phone", phone);
            user.addProperty("nickname", "User" + id);
            user.addProperty("gender", 0);
            user.addProperty("avatar", "");
            user.add("userMediums", JsonParser.parseString("[{\"type\":1,\"count\":0}]"));
            for (String list : new String[]{"_following", "_blocking", "_goods"}) {
                user.add(list, new JsonArray());
            }
            users.add(user);
        }
        c.replyHeaders.put("token", issueToken(id(user)));
        return userView(user, id(user));
    }

    private String issueToken(long uid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        return token;
    }

    private JsonElement logoff(Call c) {
        long me = c.user();
        users.remove(user(me));
        tokens.values().removeIf(uid -> uid == me);
        for (JsonElement u : users) {
            mark(u.getAsJsonObject().getAsJsonArray("_following"), me, false);
            mark(u.getAsJsonObject().getAsJsonArray("_blocking"), me, false);
        }
        removeBlogs(all(blogs, b -> num(b, "_uid") == me));
        for (JsonArray list : List.of(comments, moods, messages, journals, books, collects)) {
            list.asList().removeIf(o -> List.of("_uid", "uid", "_from", "_to").stream().anyMatch(f -> num(o.getAsJsonObject(), f) == me));
        }
        for (JsonArray list : List.of(blogs, comments)) {
            list.forEach(o -> mark(o.getAsJsonObject().getAsJsonArray("_praisedBy"), me, false));
        }
        houses.remove(String.valueOf(me));
        return null;
    }

    private JsonElement updateUser(Call c) {
        JsonObject user = user(c.user());
        if (c.body.has("nickname")) {
            String name = c.str("nickname");
            if (name.isEmpty() || name.length() > 20) {
                throw refuse("A nickname has 1 to 20 characters");
            }
            user.addProperty("nickname", name);
        }
        if (c.body.has("gender")) {
            long gender = c.bodyNum("gender");
            if (gender < 0 || gender > 2) {
                throw refuse("Unknown gender");
            }
            user.addProperty("gender", gender);
        }
        if (c.body.has("avatar")) {
            user.addProperty("avatar", c.str("avatar"));
        }
        return userView(user, c.uid);
    }

    private JsonElement follow(Call c, boolean on) {
        long me = c.user();
        long target = id(userOr404(c.id(2)));
        if (target == me) {
            throw refuse("You cannot follow yourself");
        }
        if (on && blocked(target, me)) {
            throw refuse("You cannot follow this user");
        }
        if (mark(user(me).getAsJsonArray("_following"), target, on) && on) {
            notify(target, "my_followed", me, "started following you", null, null,
                    "dresshome://app/activity/user/info?userId=" + me);
        }
        return null;
    }

    /** Blocking also ends the follows between the two. */
    private JsonElement block(Call c, boolean on) {
        long me = c.user();
        long target = id(userOr404(c.id(2)));
        if (target == me) {
            throw refuse("You cannot block yourself");
        }
        mark(user(me).getAsJsonArray("_blocking"), target, on);
        if (on) {
            mark(user(me).getAsJsonArray("_following"), target, false);
            mark(user(target).getAsJsonArray("_following"), me, false);
        }
        return null;
    }

    // ---- buying, uploads, feedback

    /** Goods priced in diamonds lower the balance; free goods are everyone's already. */
    private JsonElement buy(Call c) {
        long me = c.user();
        JsonObject item = goodsOr404(c.id(1));
        if (owns(me, item)) {
            throw refuse("You already have this");
        }
        if (num(item, "priceType") != 2) {
            throw refuse("This cannot be bought with diamonds");
        }
        long price = bool(item, "discountEnable") ? num(item, "discountPrice") : num(item, "price");
        JsonObject user = user(me);
        JsonObject diamonds = first(user.getAsJsonArray("userMediums"), m -> num(m, "type") == 1);
        long balance = diamonds == null ? 0 : num(diamonds, "count");
        if (balance < price) {
            throw refuse("Not enough diamonds");
        }
        diamonds.addProperty("count", balance - price);
        user.getAsJsonArray("_goods").add(id(item));
        JsonObject bought = new JsonObject();
        bought.addProperty("goodsId", id(item));
        bought.addProperty("diamond", balance - price);
        return bought;
    }

    /** A Qiniu upload token for one key, as Qiniu's SDK parses it: ak:sign:url-safe-base64(policy). */
    private JsonElement uploadToken(Call c) {
        c.user();
        String key = c.str("key");
        if (key.isEmpty()) {
            throw refuse("A storage key is required");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "dresshome:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        // Qiniu's own tokens start with an account's access key; here that part is fixed text, and
        // the HMAC-SHA1 signature uses a secret drawn at random for each run, so these tokens pass
        // only this class's store().
        reply.addProperty("cdnToken", "stand-in:" + sign(encoded) + ":" + encoded);
        reply.addProperty("url", base + "files/" + key);
        return reply;
    }

    /** Stores a form upload; the error, or null when the token allows the key. */
    String store(String token, String key, byte[] bytes) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !sign(parts[2]).equals(parts[1])) {
            return "bad token";
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (!str(policy, "scope").equals("dresshome:" + key) || num(policy, "deadline") < System.currentTimeMillis() / 1000) {
            return "token does not allow this key";
        }
        uploads.put(key, bytes);
        return null;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private JsonElement feedback(Call c) {
        if (c.str("title").isEmpty() && c.str("content").isEmpty()) {
            throw refuse("Say what is wrong");
        }
        JsonObject entry = c.body.deepCopy();
        entry.addProperty("type", c.id(1));
        entry.addProperty("_uid", c.uid);
        feedback.add(entry);
        System.out.println("[backend] feedback: " + entry);
        return null;
    }

    // ---- shop, houses, moods

    private JsonElement goodsDetail(Call c) {
        JsonObject item = goodsOr404(c.id(2));
        List<JsonObject> parts = item.has("_structure") ? expand(item.getAsJsonObject("_structure")).getAsJsonArray("stuffs")
                .asList().stream().map(JsonElement::getAsJsonObject).toList() : all(stuffs, s -> num(s, "_goodsId") == id(item));
        JsonObject detail = new JsonObject();
        detail.add("bannerImg", item.has("_bannerImg") ? item.get("_bannerImg") : item.get("goodsIcon"));
        detail.add("goodsName", item.get("goodsName"));
        detail.add("price", item.get("price"));
        detail.addProperty("stuffCount", parts.size());
        detail.add("stuffIcons", array(parts, s -> s.get("icon")));
        return detail;
    }

    private JsonObject house(long uid) {
        if (!houses.has(String.valueOf(uid))) {
            JsonObject house = new JsonObject();
            house.addProperty("countView", 0);
            houses.add(String.valueOf(uid), house);
        }
        return houses.getAsJsonObject(String.valueOf(uid));
    }

    private JsonObject houseView(long uid) {
        JsonObject house = house(uid);
        JsonObject view = new JsonObject();
        for (String part : new String[]{"houseInfo", "avatarInfo"}) {
            view.add(part, expand(part(uid, part)));
        }
        JsonObject mood = house.getAsJsonObject("_mood");
        if (mood != null) {
            JsonObject moodView = new JsonObject();
            moodView.add("stuff", stuffView(find(stuffs, num(mood, "stuffId")), uid));
            moodView.add("message", mood.get("message"));
            view.add("moodInfo", moodView);
        }
        view.add("countView", house.get("countView"));
        return view;
    }

    /** The user's saved house or avatar; one who has saved none has the starter house's parts and a plain avatar. */
    private JsonObject part(long uid, String part) {
        JsonObject house = house(uid);
        return house.has(part) ? house.getAsJsonObject(part) : part.equals("houseInfo")
                ? find(stuffs, STARTER_HOUSE).getAsJsonObject("_structure") : houses.getAsJsonObject("_starter").getAsJsonObject(part);
    }

    /** Another user's visit counts as a view; a user who blocks the visitor shows nothing. */
    private JsonElement houseOf(Call c) {
        long uid = id(userOr404(c.id(2)));
        if (blocked(uid, c.uid)) {
            throw refuse("This house is not open to you");
        }
        if (uid != c.uid) {
            house(uid).addProperty("countView", num(house(uid), "countView") + 1);
        }
        return houseView(uid);
    }

    /** Only stuffs the user has, or that the house or avatar already holds, may furnish it. */
    private JsonElement saveStructure(Call c, String part) {
        long me = c.user();
        JsonObject structure = c.body.getAsJsonObject("outputInfo");
        if (structure == null || !structure.has("stuffs")) {
            throw refuse("Nothing to save");
        }
        JsonObject before = part(me, part);
        for (JsonElement stuff : structure.getAsJsonArray("stuffs")) {
            JsonObject known = find(stuffs, num(stuff.getAsJsonObject(), "id"));
            if (known != null && !got(known, me) && !holds(before, id(known))) {
                throw refuse("You do not have " + str(known, "name") + " yet");
            }
        }
        house(me).add(part, structure.deepCopy());
        return structure;
    }

    private JsonElement saveMood(Call c) {
        long me = c.user();
        long stuffId = c.bodyNum("stuffId");
        if (stuffId > 0 && !inGroup(find(stuffs, stuffId), "mood1")) {
            throw refuse("Pick one of the moods");
        }
        JsonObject mood = new JsonObject();
        mood.addProperty("stuffId", stuffId);
        mood.addProperty("message", c.str("message"));
        house(me).add("_mood", mood);
        return null;
    }

    private JsonElement leaveMessage(Call c) {
        long me = c.user();
        long to = id(userOr404(c.bodyNum("toUid")));
        long stuffId = c.bodyNum("stuffId");
        if (blocked(to, me)) {
            throw refuse("You cannot leave a message here");
        }
        if (stuffId > 0 && !inGroup(find(stuffs, stuffId), "mood2")) {
            throw refuse("Pick one of the gifts");
        }
        if (stuffId == 0 && c.str("message").isEmpty()) {
            throw refuse("Write a message or pick a gift");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.addProperty("_to", to);
        entry.addProperty("_from", me);
        entry.addProperty("_stuffId", stuffId);
        entry.addProperty("message", c.str("message"));
        moods.add(entry);
        return null;
    }

    // ---- notices

    /** The house groups list the messages left at the user's house; reading a page marks it read. */
    private JsonElement messageList(Call c) {
        long me = c.user();
        String group = c.query.getOrDefault("group", "");
        if (group.startsWith("house_")) {
            JsonArray following = user(me).getAsJsonArray("_following");
            return page(newest(all(moods, m -> num(m, "_to") == me
                    && (group.equals("house_all") || contains(following, num(m, "_from"))))), c, m -> {
                JsonObject view = new JsonObject();
                view.addProperty("messageGroup", group);
                view.add("actionUser", userView(user(num(m, "_from")), me));
                view.add("content", m.get("message"));
                view.addProperty("houseAll", group.equals("house_all"));
                view.addProperty("myFollowed", contains(following, num(m, "_from")));
                view.addProperty("schema", "dresshome://app/activity/house/detail?userId=" + num(m, "_from"));
                return view;
            });
        }
        return page(newest(all(messages, m -> num(m, "_to") == me && str(m, "messageGroup").equals(group))), c, m -> {
            m.addProperty("_read", true);
            JsonObject view = m.deepCopy();
            view.add("actionUser", m.has("_from") ? userView(user(num(m, "_from")), me) : null);
            return view;
        });
    }

    private void notify(long to, String group, long from, String brief, String content, String image, String schema) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId++);
        message.addProperty("_to", to);
        message.addProperty("_from", from);
        message.addProperty("messageGroup", group);
        message.addProperty("eventBrief", brief);
        message.addProperty("content", content);
        if (image != null) {
            JsonObject production = new JsonObject();
            production.addProperty("image", image);
            message.add("production", production);
        }
        message.addProperty("schema", schema);
        messages.add(message);
    }

    // ---- journals, books, favourites

    /** A published journal in a public book (or none) is also posted; a draft or private one is not. */
    private JsonElement saveJournal(Call c, boolean draft) {
        long me = c.user();
        JsonObject structure = c.body.getAsJsonObject("structure");
        if (structure == null || !structure.has("stuffs") || structure.getAsJsonArray("stuffs").isEmpty()) {
            throw refuse("Nothing to save");
        }
        long bookId = c.bodyNum("bookId");
        if (!draft && bookId > 0 && (find(books, bookId) == null || num(find(books, bookId), "_uid") != me)) {
            throw refuse("Pick one of your books");
        }
        long id = c.bodyNum("id");
        JsonObject journal = id > 0 ? mine(journals, id, "uid", me) : new JsonObject();
        if (id <= 0) {
            journal.addProperty("id", nextId++);
            journal.addProperty("uid", me);
            journal.addProperty("timeCreateAt", now());
            journals.add(journal);
        }
        for (String field : new String[]{"name", "timeLabel", "bookId", "structure"}) {
            if (c.body.has(field)) {
                journal.add(field, c.body.get(field).deepCopy());
            }
        }
        journal.addProperty("_draft", draft);
        JsonObject post = first(blogs, b -> num(b, "productionId") == id(journal) && num(b, "type") != 11 && num(b, "_uid") == me);
        if (!draft && visible(journal, 0)) {
            if (post == null) {
                post = newBlog(me, 1, id(journal));
            }
            post.addProperty("content", str(journal, "name"));
            JsonArray images = new JsonArray();
            images.add(str(structure, "outputImg"));
            post.add("images", images);
        } else if (post != null) {
            removeBlogs(List.of(post));
        }
        return journalView(journal);
    }

    private JsonObject journalView(JsonObject journal) {
        JsonObject view = journal.deepCopy();
        view.add("structure", expand(journal.getAsJsonObject("structure")));
        return view;
    }

    private boolean visible(JsonObject journal, long viewer) {
        JsonObject book = find(books, num(journal, "bookId"));
        return num(journal, "uid") == viewer || book == null || num(book, "privacyStatus") != 2;
    }

    private JsonElement collectTemplate(Call c) {
        long me = c.user();
        JsonObject template = goodsOr404(c.id(2));
        if (num(template, "goodsType") != 2) {
            throw refuse("Only templates can be collected");
        }
        JsonObject collect = first(collects, o -> isCollect(o, me, 1, id(template)));
        if (collect == null) {
            collect = newCollect(me, 1, id(template), 0, str(template.getAsJsonObject("_structure"), "outputImg"));
        }
        return collect;
    }

    private JsonObject newCollect(long uid, int type, long target, long blogUid, String image) {
        JsonObject collect = new JsonObject();
        collect.addProperty("_uid", uid);
        collect.addProperty("targetType", type);
        collect.addProperty("targetId", target);
        collect.addProperty("blogUid", blogUid);
        collect.addProperty("outputImg", image);
        collects.add(collect);
        return collect;
    }

    private static boolean isCollect(JsonObject collect, long uid, int type, long target) {
        return num(collect, "_uid") == uid && num(collect, "targetType") == type && num(collect, "targetId") == target;
    }

    private JsonElement saveBook(Call c) {
        long me = c.user();
        String name = c.str("name");
        long privacy = c.body.has("privacyStatus") ? c.bodyNum("privacyStatus") : 1;
        if (name.isEmpty() || name.length() > 20) {
            throw refuse("A book name has 1 to 20 characters");
        }
        if (privacy != 1 && privacy != 2) {
            throw refuse("Unknown privacy");
        }
        long id = c.bodyNum("id");
        JsonObject book = id > 0 ? mine(books, id, "_uid", me) : new JsonObject();
        if (id <= 0) {
            book.addProperty("id", nextId++);
            book.addProperty("_uid", me);
            books.add(book);
        }
        book.addProperty("name", name);
        book.addProperty("poster", c.str("poster"));
        book.addProperty("privacyStatus", privacy);
        return bookView(book);
    }

    private JsonObject bookView(JsonObject book) {
        JsonObject view = book.deepCopy();
        view.addProperty("journalCount", all(journals, j -> num(j, "bookId") == id(book) && !bool(j, "_draft")).size());
        return view;
    }

    // ---- posts

    private JsonObject newBlog(long uid, long type, long productionId) {
        JsonObject blog = new JsonObject();
        blog.addProperty("id", nextId++);
        blog.addProperty("_uid", uid);
        blog.addProperty("type", type);
        blog.addProperty("productionId", productionId);
        blog.addProperty("timeCreateAt", now());
        blog.add("_praisedBy", new JsonArray());
        blogs.add(blog);
        return blog;
    }

    private JsonElement saveBlog(Call c) {
        long me = c.user();
        JsonArray images = c.body.getAsJsonArray("images");
        if (images == null || images.isEmpty()) {
            throw refuse("A post needs a picture");
        }
        JsonObject blog = newBlog(me, c.bodyNum("type"), c.bodyNum("productionId"));
        blog.addProperty("content", c.str("content"));
        blog.add("images", images.deepCopy());
        return blogView(blog, me);
    }

    /** Removes the posts with their comments and favourites. */
    private void removeBlogs(List<JsonObject> gone) {
        List<Long> ids = gone.stream().map(Api::id).toList();
        blogs.asList().removeIf(b -> ids.contains(id(b.getAsJsonObject())));
        comments.asList().removeIf(o -> ids.contains(num(o.getAsJsonObject(), "_blogId")));
        collects.asList().removeIf(o -> num(o.getAsJsonObject(), "targetType") == 2 && ids.contains(num(o.getAsJsonObject(), "targetId")));
    }

    private JsonElement comment(Call c) {
        long me = c.user();
        JsonObject blog = blogOr404(c.bodyNum("blogId"));
        long author = num(blog, "_uid");
        long at = c.bodyNum("atUid");
        if (c.str("content").isEmpty()) {
            throw refuse("Write something first");
        }
        if (blocked(author, me)) {
            throw refuse("You cannot comment here");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("_blogId", id(blog));
        comment.addProperty("_uid", me);
        comment.addProperty("_at", at);
        comment.addProperty("content", c.str("content"));
        comment.addProperty("timeCreateTime", System.currentTimeMillis());
        comment.add("_praisedBy", new JsonArray());
        comments.add(comment);
        String schema = "dresshome://app/activity/blog/detail?blogId=" + id(blog) + "&userId=" + author;
        for (long to : new LinkedHashSet<>(List.of(author, at))) {
            if (to > 0 && to != me) {
                notify(to, "my_comment", me, "commented on your post", c.str("content"), firstImage(blog), schema);
            }
        }
        return commentView(comment, me);
    }

    private JsonElement praiseBlog(Call c) {
        long me = c.user();
        JsonObject blog = blogOr404(c.bodyNum("blogId"));
        boolean on = c.body.get("positive").getAsBoolean();
        if (mark(blog.getAsJsonArray("_praisedBy"), me, on) && on && num(blog, "_uid") != me) {
            notify(num(blog, "_uid"), "my_blog", me, "liked your post", null, firstImage(blog),
                    "dresshome://app/activity/blog/detail?blogId=" + id(blog) + "&userId=" + num(blog, "_uid"));
        }
        return null;
    }

    private JsonElement collectBlog(Call c) {
        long me = c.user();
        JsonObject blog = blogOr404(c.bodyNum("blogId"));
        JsonObject collect = first(collects, o -> isCollect(o, me, 2, id(blog)));
        if (c.body.get("positive").getAsBoolean()) {
            if (collect == null) {
                newCollect(me, 2, id(blog), num(blog, "_uid"), firstImage(blog));
            }
        } else if (collect != null) {
            collects.remove(collect);
        }
        return null;
    }

    private static String firstImage(JsonObject blog) {
        JsonArray images = blog.getAsJsonArray("images");
        return images == null || images.isEmpty() ? null : images.get(0).getAsString();
    }

    // ---- views: what one user sees of the store

    private JsonObject userView(JsonObject user, long viewer) {
        if (user == null) {
            return null;
        }
        long id = id(user);
        JsonObject me = user(viewer);
        JsonObject view = user.deepCopy();
        if (id != viewer) {
            view.remove("userMediums");
        }
        boolean following = me != null && contains(me.getAsJsonArray("_following"), id);
        boolean followed = contains(user.getAsJsonArray("_following"), viewer);
        view.addProperty("following", following);
        view.addProperty("followed", followed);
        view.addProperty("friend", following && followed);
        view.addProperty("blacking", me != null && contains(me.getAsJsonArray("_blocking"), id));
        view.addProperty("blacked", contains(user.getAsJsonArray("_blocking"), viewer));
        view.addProperty("countFollowing", user.getAsJsonArray("_following").size());
        view.addProperty("countFollowed", all(users, u -> contains(u.getAsJsonArray("_following"), id)).size());
        view.addProperty("countPraise", all(blogs, b -> num(b, "_uid") == id).stream()
                .mapToInt(b -> b.getAsJsonArray("_praisedBy").size()).sum());
        view.addProperty("countDressItem", user.getAsJsonArray("_goods").size());
        return view;
    }

    private JsonObject stuffView(JsonObject stuff, long viewer) {
        if (stuff == null) {
            return null;
        }
        JsonObject view = stuff.deepCopy();
        view.remove("_structure");
        view.addProperty("got", got(stuff, viewer));
        JsonObject item = find(goods, num(stuff, "_goodsId"));
        if (item != null) {
            view.add("goodsInfo", goodsView(item, viewer));
        }
        return view;
    }

    private JsonObject goodsView(JsonObject item, long viewer) {
        JsonObject view = item.deepCopy();
        view.remove("_structure");
        view.addProperty("isGot", owns(viewer, item));
        view.addProperty("stuffCount", item.has("_structure") ? item.getAsJsonObject("_structure").getAsJsonArray("stuffs").size()
                : all(stuffs, s -> num(s, "_goodsId") == id(item)).size());
        view.addProperty("collected", first(collects, o -> isCollect(o, viewer, 1, id(item))) != null);
        return view;
    }

    private JsonObject blogView(JsonObject blog, long viewer) {
        JsonObject view = blog.deepCopy();
        view.add("author", userView(user(num(blog, "_uid")), viewer));
        view.addProperty("countPraise", blog.getAsJsonArray("_praisedBy").size());
        view.addProperty("praised", contains(blog.getAsJsonArray("_praisedBy"), viewer));
        view.addProperty("countCollect", all(collects, o -> num(o, "targetType") == 2 && num(o, "targetId") == id(blog)).size());
        view.addProperty("collected", first(collects, o -> isCollect(o, viewer, 2, id(blog))) != null);
        view.addProperty("countComment", all(comments, o -> num(o, "_blogId") == id(blog)).size());
        return view;
    }

    private JsonObject commentView(JsonObject comment, long viewer) {
        JsonObject view = comment.deepCopy();
        view.add("author", userView(user(num(comment, "_uid")), viewer));
        view.add("at", userView(user(num(comment, "_at")), viewer));
        view.addProperty("countPraise", comment.getAsJsonArray("_praisedBy").size());
        view.addProperty("praised", contains(comment.getAsJsonArray("_praisedBy"), viewer));
        return view;
    }

    /** A structure whose stuffs may be catalogue references (an id and a stuffConfig) made whole. */
    private JsonObject expand(JsonObject structure) {
        JsonObject whole = structure.deepCopy();
        JsonArray full = new JsonArray();
        for (JsonElement e : structure.getAsJsonArray("stuffs")) {
            JsonObject known = find(stuffs, num(e.getAsJsonObject(), "id"));
            JsonObject stuff = known == null ? new JsonObject() : stuffView(known, 0);
            e.getAsJsonObject().entrySet().forEach(entry -> stuff.add(entry.getKey(), entry.getValue().deepCopy()));
            stuff.remove("goodsInfo");
            full.add(stuff);
        }
        whole.add("stuffs", full);
        return whole;
    }

    private JsonElement stuffPage(Call c, JsonObject group) {
        if (group == null) {
            throw notFound();
        }
        List<JsonObject> list = all(stuffs, s -> num(s, "groupId") == id(group));
        list.sort((a, b) -> Long.compare(num(a, "sortNo"), num(b, "sortNo")));
        return page(list, c, s -> stuffView(s, c.uid));
    }

    // ---- ownership and relations

    private boolean owns(long uid, JsonObject item) {
        JsonObject user = user(uid);
        return num(item, "priceType") == 0 || (user != null && contains(user.getAsJsonArray("_goods"), id(item)));
    }

    /** A stuff of no goods is everyone's; one of goods, or a part of a house package, is its owner's. */
    private boolean got(JsonObject stuff, long uid) {
        JsonObject item = find(goods, num(stuff, "_goodsId"));
        return item == null || owns(uid, item)
                || !all(stuffs, pack -> pack.has("_structure") && holds(pack.getAsJsonObject("_structure"), id(stuff)) && got(pack, uid)).isEmpty();
    }

    private static boolean holds(JsonObject structure, long stuffId) {
        return structure.getAsJsonArray("stuffs").asList().stream().anyMatch(e -> num(e.getAsJsonObject(), "id") == stuffId);
    }

    private boolean inGroup(JsonObject stuff, String code) {
        JsonObject group = stuff == null ? null : find(groups, num(stuff, "groupId"));
        return group != null && str(group, "_code").equals(code);
    }

    /** Whether either of the two blocks the other. */
    private boolean blocked(long a, long b) {
        JsonObject ua = user(a);
        JsonObject ub = user(b);
        return (ua != null && contains(ua.getAsJsonArray("_blocking"), b)) || (ub != null && contains(ub.getAsJsonArray("_blocking"), a));
    }

    // ---- lookups and JSON helpers

    private JsonObject user(long id) {
        return find(users, id);
    }

    private JsonObject userOr404(long id) {
        JsonObject user = user(id);
        if (user == null) {
            throw notFound();
        }
        return user;
    }

    private JsonObject goodsOr404(long id) {
        JsonObject item = find(goods, id);
        if (item == null) {
            throw notFound();
        }
        return item;
    }

    private JsonObject blogOr404(long id) {
        JsonObject blog = find(blogs, id);
        if (blog == null) {
            throw notFound();
        }
        return blog;
    }

    /** The entry with this id whose owner field is the user, else the call ends with 404. */
    private static JsonObject mine(JsonArray list, long id, String ownerField, long uid) {
        JsonObject entry = find(list, id);
        if (entry == null || num(entry, ownerField) != uid) {
            throw notFound();
        }
        return entry;
    }

    private static JsonObject find(JsonArray list, long id) {
        return id <= 0 ? null : first(list, o -> num(o, "id") == id);
    }

    private static JsonObject first(JsonArray list, Predicate<JsonObject> test) {
        List<JsonObject> found = all(list, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> all(JsonArray list, Predicate<JsonObject> test) {
        return list.asList().stream().map(JsonElement::getAsJsonObject).filter(test).collect(Collectors.toList());
    }

    /** Newest first: the store keeps entries in the order they were made. */
    private static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }

    private static JsonObject page(List<JsonObject> list, Call c, Function<JsonObject, JsonElement> view) {
        int from = Math.min(Math.max(c.cursor(), 0), list.size());
        int to = Math.min(from + PAGE, list.size());
        JsonObject page = new JsonObject();
        page.add("content", array(list.subList(from, to), view));
        page.addProperty("cursorId", to);
        page.addProperty("last", to >= list.size());
        return page;
    }

    private static JsonArray array(List<JsonObject> list, Function<JsonObject, JsonElement> view) {
        JsonArray array = new JsonArray();
        list.forEach(o -> array.add(view.apply(o)));
        return array;
    }

    /** Adds or removes a number in a list; true when the list changed. */
    private static boolean mark(JsonArray list, long value, boolean on) {
        boolean present = contains(list, value);
        if (on && !present) {
            list.add(value);
        } else if (!on && present) {
            list.asList().removeIf(e -> e.getAsLong() == value);
        }
        return on != present;
    }

    private static boolean contains(JsonArray list, long value) {
        return list != null && list.asList().stream().anyMatch(e -> e.getAsLong() == value);
    }

    private static long id(JsonObject o) {
        return num(o, "id");
    }

    private static long num(JsonObject o, String field) {
        JsonElement value = o == null ? null : o.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static String str(JsonObject o, String field) {
        JsonElement value = o == null ? null : o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A copy without the store's own fields (names starting with "_"). */
    static JsonElement strip(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(strip(e)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().stream().filter(e -> !e.getKey().startsWith("_"))
                    .forEach(e -> copy.add(e.getKey(), strip(e.getValue())));
            return copy;
        }
        return element;
    }
}
