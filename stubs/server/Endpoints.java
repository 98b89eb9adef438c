// Stand-in for the app's backend: its state (users keyed by userid, SMS codes, favourites,
// comments, feedback, check-ins, punches, balances, withdrawals and their records) and one method
// per endpoint, answering from that state and the catalogue (catalogue.json).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Unlike a deployed backend, every account, SMS code, record, upload and counter here lives only
 * in this object's maps and fields, so all of it is gone when the process ends.
 */
class Endpoints {
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Reply {
        final int code;
        final String message;
        final String data;

        Reply(int code, String message, String data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class User {
        String userId, userTel, userType, userToken, userName, userUrl = "", flag = "";
        String openid, wxToken, inviter, popupDay;
        int userCode, sex, age, integral;
        boolean isNew = true;
        double money;
        final Set<String> favourites = new LinkedHashSet<>();
        // "collect|mid" once ever, "day|watch|mid", "day|share|mid", "day|cash|type" once a day
        final Set<String> used = new HashSet<>();
        // "day|action" for the task lists' isComplete
        final Set<String> done = new HashSet<>();
        final Map<String, String> signs = new TreeMap<>();
        // "day|cid" -> energy of that punch
        final Map<String, Integer> punches = new HashMap<>();
        final Map<Integer, Boolean> cardOff = new HashMap<>();
        // records by type: 1 energy, 2 punches and check-ins, 3 withdrawals; newest first
        final List<List<JSONObject>> records = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    private final JSONObject catalogue;
    private final Map<String, JSONObject> videos = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> cards = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private int shares;
    private final Map<String, Set<String>> watchers = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Integer> reports = new HashMap<>();
    private final Random random = new Random();

    Endpoints(JSONObject catalogue) {
        this.catalogue = catalogue;
        String media = catalogue.getString("mediaUrl");
        Map<String, Integer> perType = new HashMap<>();
        for (Object o : catalogue.getJSONArray("videos")) {
            perType.merge(((JSONObject) o).getString("motionType"), 1, Integer::sum);
        }
        for (Object o : catalogue.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o;
            v.put("motionImg", media + "img/" + v.getString("mid") + ".jpg");
            v.put("motionUrl", media + "video/" + v.getString("mid") + ".mp4");
            v.put("hasItem", perType.get(v.getString("motionType")) > 1);
            videos.put(v.getString("mid"), v);
        }
        for (Object o : catalogue.getJSONArray("cards")) {
            JSONObject c = (JSONObject) o;
            c.put("smallWhite", media + "card/" + c.getIntValue("cid") + "_white.png");
            c.put("smallBlack", media + "card/" + c.getIntValue("cid") + "_black.png");
            c.put("img", media + "card/" + c.getIntValue("cid") + ".jpg");
            cards.put(c.getIntValue("cid"), c);
        }
    }

    synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized Upload upload(String path) {
        return uploads.get(path);
    }

    // 77 active.php / 88 retention.php: counts the pings of each device.
    synchronized String report(String path, Map<String, String> fields) {
        return String.valueOf(reports.merge(path + "|" + fields.get("android_id"), 1, Integer::sum));
    }

    // 111: stores the avatar, serves it back by GET and answers a UrlBean.
    synchronized Reply uploadImg(String userId, String type, byte[] bytes) {
        User u = users.get(userId);
        if (u == null) {
            return new Reply(401, "请先登录", "");
        }
        String path = "/upload/" + (uploads.size() + 1) + (type.contains("png") ? ".png" : ".jpg");
        uploads.put(path, new Upload(type, bytes));
        u.userUrl = "http://api.example" + path;
        return ok("上传成功", json("userUrl", u.userUrl));
    }

    synchronized Reply call(String endpoint, JSONObject p) {
        User u = users.get(p.getString("userid"));
        switch (endpoint) {
            case "getMotionType":
                return ok("", catalogue.getJSONArray("categories"));
            case "queryMotionJson":
                return ok("", page(videoList(u, p.getString("motionType")), p));
            case "sendMsg":
                return sendMsg(p.getString("userTel"));
            case "logTel":
                return logTel(p);
            case "logParty":
                return logParty(p);
            case "queryFlagJson":
                return ok("", catalogue.getJSONArray("flags"));
            case "queryCommentJson":
                return ok("", comments.getOrDefault(p.getString("mid"), Collections.emptyList()));
            case "getPortraitJson":
                return ok("", catalogue.getJSONObject("portraits"));
            case "queryVideoJson":
                return ok("", related(u, p.getString("mid")));
            case "cardDetails":
                return cards.containsKey(p.getIntValue("cid")) ? ok("", cards.get(p.getIntValue("cid"))) : new Reply(404, "打卡项不存在", "");
            case "aboutData":
                return ok("", catalogue.getJSONArray("banners"));
            case "configData":
                return ok("", catalogue.getJSONObject("config"));
            case "selfUpdateApk":
                JSONObject update = catalogue.getJSONObject("update");
                boolean newer = update.getIntValue("versionCode") > p.getIntValue("versionCode");
                return ok(newer ? "发现新版本" : "已是最新版本", update);
            case "queryChartRank":
                return ok("", page(ranking(), p));
        }
        if (u == null) {
            boolean number = endpoint.equals("applyCash") || endpoint.equals("bindCode");
            return new Reply(401, "请先登录", number ? "401" : "");
        }
        String today = LocalDate.now().toString();
        switch (endpoint) {
            case "updateUser":
                return updateUser(u, p);
            case "addfeedback":
                return addFeedback(u, p);
            case "addComment":
                return addComment(u, p, today);
            case "addCollection":
                return addCollection(u, p.getString("mid"), today);
            case "delCollection":
                if (!u.favourites.remove(p.getString("mid"))) {
                    return new Reply(400, "尚未收藏", "");
                }
                return ok("已取消收藏", "");
            case "queryCollectionJson":
                List<JSONObject> favourites = new ArrayList<>();
                for (String mid : u.favourites) {
                    favourites.add(0, video(u, videos.get(mid)));
                }
                return ok("", page(favourites, p));
            case "queryCardJson":
                return ok("", cardList(u, p.getIntValue("sex"), today));
            case "addItem":
                return addItem(u, p.getIntValue("cid"), today);
            case "addCard":
                return addCard(u, p.getString("cardJson"));
            case "punchCard":
                return ok("", taskList(u, "programmes", today));
            case "punchVideo":
                return ok("", taskList(u, "tasks", today));
            case "querySignJson":
                return ok("", signWeek(u));
            case "addSign":
                return addSign(u, p.getString("dayTime"), today);
            case "addVideo":
                return reward(u, p.getString("mid"), "watch", today, "观看完成", "观看视频");
            case "qyerySplae":
                shares++;
                return ok("", "s" + shares);
            case "shareVideo":
                return reward(u, p.getString("mid"), "share", today, "分享成功", "分享视频");
            case "myIntegral":
                JSONObject balance = json("money", Math.round(u.money * 100) / 100.0);
                balance.put("integral", u.integral);
                balance.put("subratio", catalogue.getIntValue("subratio"));
                return ok("", balance);
            case "queryActivity":
                if (today.equals(u.popupDay)) {
                    return ok("", "");
                }
                u.popupDay = today;
                return ok("", catalogue.getJSONObject("popup"));
            case "isCheckUser":
                return checkUser(u, p.getString("openid"), p.getString("userToken"));
            case "applyCash":
                return applyCash(u, p, today);
            case "applyList":
                int type = p.getIntValue("type");
                return ok("", type >= 1 && type <= 3 ? page(u.records.get(type - 1), p) : new JSONArray());
            // 123 (points record, IntegralRecordActivity): the energy records, paged by "page".
            case "queryIntegralJson":
                return ok("", page(u.records.get(0), p));
            case "bindCode":
                return bindCode(u, p.getString("userCode"));
        }
        return new Reply(404, "接口不存在: " + endpoint, "");
    }

    private Reply sendMsg(String tel) {
        if (tel == null || !tel.matches("1\\d{10}")) {
            return new Reply(400, "手机号码格式不正确", "");
        }
        // No text message goes out: the code is only printed to standard output and kept in
        // smsCodes, where logTel checks it and smsCode(phone) hands it back.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("[sms] " + tel + ": " + code);
        return ok("验证码已发送", "");
    }

    private Reply logTel(JSONObject p) {
        String tel = p.getString("userTel");
        String code = smsCodes.get(tel);
        if (code == null || !code.equals(p.getString("userNum"))) {
            return new Reply(400, "验证码错误", "");
        }
        smsCodes.remove(tel);
        for (User u : users.values()) {
            if (tel.equals(u.userTel)) {
                return login(u, false);
            }
        }
        User u = newUser(p.getString("referral"));
        u.userTel = tel;
        u.userName = "用户" + tel.substring(7);
        return login(u, true);
    }

    private Reply logParty(JSONObject p) {
        String type = p.getString("userType");
        String token = p.getString("userToken");
        if (type == null || token == null) {
            return new Reply(400, "登录失败", "");
        }
        for (User u : users.values()) {
            if (type.equals(u.userType) && token.equals(u.userToken)) {
                return login(u, false);
            }
        }
        User u = newUser(p.getString("referral"));
        u.userType = type;
        u.userToken = token;
        u.userName = p.containsKey("userName") ? p.getString("userName") : "用户" + u.userId;
        u.userUrl = p.containsKey("userUrl") ? p.getString("userUrl") : "";
        return login(u, true);
    }

    // The referral is the inviter's userId (clipboard "hxqyd:<userId>").
    private User newUser(String referral) {
        User u = new User();
        u.userId = String.valueOf(1001 + users.size());
        u.userCode = 10000000 + Integer.parseInt(u.userId);
        User inviter = referral == null ? null : users.get(referral);
        users.put(u.userId, u);
        if (inviter != null) {
            invite(u, inviter);
        }
        return u;
    }

    private Reply login(User u, boolean created) {
        JSONObject user = user(u);
        user.put("isCode", created && u.inviter == null);
        return ok("登录成功", user);
    }

    private JSONObject user(User u) {
        JSONObject j = json("userId", u.userId);
        j.put("userName", u.userName);
        j.put("userUrl", u.userUrl);
        j.put("userCode", u.userCode);
        j.put("userStar", Math.min(4, u.signs.size() / 7));
        j.put("sex", u.sex);
        j.put("age", u.age);
        j.put("flag", u.flag);
        j.put("isNew", u.isNew);
        j.put("isCode", false);
        return j;
    }

    // 104: either age/sex/flag (guide) or userName (profile).
    private Reply updateUser(User u, JSONObject p) {
        if (p.containsKey("age")) {
            u.age = p.getIntValue("age");
            u.sex = p.getIntValue("sex");
            u.flag = p.containsKey("flag") ? p.getString("flag") : "";
            u.isNew = false;
        }
        if (p.containsKey("userName")) {
            u.userName = p.getString("userName");
        }
        return ok("保存成功", user(u));
    }

    private Reply addFeedback(User u, JSONObject p) {
        if (p.getString("content") == null) {
            return new Reply(400, "请填写反馈内容", "");
        }
        JSONObject f = json("userId", u.userId);
        f.put("content", p.getString("content"));
        f.put("contact", p.getString("contact"));
        f.put("dayTime", LocalDateTime.now().format(DAY_TIME));
        feedback.add(f);
        return ok("感谢您的反馈", "");
    }

    private Reply addComment(User u, JSONObject p, String today) {
        String mid = p.getString("mid");
        if (!videos.containsKey(mid)) {
            return new Reply(404, "视频不存在", "");
        }
        if (p.getString("comment") == null) {
            return new Reply(400, "评论不能为空", "");
        }
        JSONObject c = json("userName", u.userName);
        c.put("userUrl", u.userUrl);
        c.put("comment", p.getString("comment"));
        c.put("dayTime", LocalDateTime.now().format(DAY_TIME));
        comments.computeIfAbsent(mid, k -> new ArrayList<>()).add(0, c);
        u.done.add(today + "|comment");
        return ok("评论成功", "");
    }

    // 108: the reward comes once per video; the data is always an integer string.
    private Reply addCollection(User u, String mid, String today) {
        if (!videos.containsKey(mid)) {
            return new Reply(404, "视频不存在", "0");
        }
        if (!u.favourites.add(mid)) {
            return new Reply(400, "已收藏", "0");
        }
        u.done.add(today + "|collect");
        int energy = u.used.add("collect|" + mid) ? catalogue.getJSONObject("rewards").getIntValue("collect") : 0;
        gain(u, energy, "收藏视频");
        return ok("收藏成功", String.valueOf(energy));
    }

    // 122 watch, 134 share: the reward comes once per video and day.
    private Reply reward(User u, String mid, String action, String today, String message, String title) {
        if (!videos.containsKey(mid)) {
            return new Reply(404, "视频不存在", "0");
        }
        if (action.equals("watch")) {
            watchers.computeIfAbsent(mid, k -> new HashSet<>()).add(u.userId);
        }
        u.done.add(today + "|" + action);
        int energy = u.used.add(today + "|" + action + "|" + mid) ? catalogue.getJSONObject("rewards").getIntValue(action) : 0;
        gain(u, energy, title);
        return ok(message, String.valueOf(energy));
    }

    private void gain(User u, int energy, String title) {
        if (energy != 0) {
            u.integral += energy;
            record(u, 1, energy, title, "");
        }
    }

    private void record(User u, int type, double amount, String title, String state) {
        JSONObject r = json("dayTime", LocalDateTime.now().format(DAY_TIME));
        r.put("integral", (float) amount);
        r.put("state", state);
        r.put("type", title);
        u.records.get(type - 1).add(0, r);
    }

    private List<JSONObject> videoList(User u, String motionType) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : videos.values()) {
            if (v.getString("motionType").equals(motionType)) {
                list.add(video(u, v));
            }
        }
        return list;
    }

    private JSONObject video(User u, JSONObject v) {
        JSONObject j = (JSONObject) v.clone();
        j.put("motionNumber", v.getIntValue("motionNumber") + watchers.getOrDefault(v.getString("mid"), Collections.emptySet()).size());
        j.put("isCollection", u != null && u.favourites.contains(v.getString("mid")));
        return j;
    }

    // 127: the other videos of the same category.
    private List<JSONObject> related(User u, String mid) {
        List<JSONObject> list = new ArrayList<>();
        if (videos.containsKey(mid)) {
            for (JSONObject v : videoList(u, videos.get(mid).getString("motionType"))) {
                if (!v.getString("mid").equals(mid)) {
                    list.add(v);
                }
            }
        }
        return list;
    }

    // 113: the cards for this sex (0 = every card), with today's punch and the 118 choice.
    private List<JSONObject> cardList(User u, int sex, String today) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject card : cards.values()) {
            int cardSex = card.getIntValue("sex");
            if (sex != 0 && cardSex != 0 && cardSex != sex) {
                continue;
            }
            JSONObject c = (JSONObject) card.clone();
            Integer energy = u.punches.get(today + "|" + card.getIntValue("cid"));
            c.put("type", 1);
            c.put("isComplete", energy != null);
            c.put("integral", energy != null ? energy : card.getIntValue("currencyNormal"));
            c.put("isOff", u.cardOff.getOrDefault(card.getIntValue("cid"), false));
            list.add(c);
        }
        return list;
    }

    // 120: once per card and day; the energy depends on the card's time window.
    private Reply addItem(User u, int cid, String today) {
        JSONObject card = cards.get(cid);
        if (card == null) {
            return new Reply(404, "打卡项不存在", "0");
        }
        if (u.punches.containsKey(today + "|" + cid)) {
            return new Reply(400, "今日已打卡", "0");
        }
        LocalTime now = LocalTime.now();
        String window = "currencyNormal";
        if (now.isBefore(LocalTime.parse(card.getString("startTime").replace('.', ':')))) {
            window = "currencyAdvance";
        } else if (now.isAfter(LocalTime.parse(card.getString("endTime").replace('.', ':')))) {
            window = "currencyOverTIme";
        }
        int energy = card.getIntValue(window);
        u.punches.put(today + "|" + cid, energy);
        u.done.add(today + "|punch");
        gain(u, energy, "打卡:" + card.getString("title"));
        record(u, 2, energy, card.getString("title"), "已打卡");
        return ok("打卡成功", String.valueOf(energy));
    }

    // 118: cardJson is a list of {cid, cardOff}.
    private Reply addCard(User u, String cardJson) {
        JSONArray chosen = cardJson == null ? null : JSON.parseArray(cardJson);
        if (chosen == null || chosen.isEmpty()) {
            return new Reply(400, "请选择打卡项", "");
        }
        for (Object o : chosen) {
            if (!cards.containsKey(((JSONObject) o).getIntValue("cid"))) {
                return new Reply(404, "打卡项不存在", "");
            }
        }
        for (Object o : chosen) {
            u.cardOff.put(((JSONObject) o).getIntValue("cid"), ((JSONObject) o).getBooleanValue("cardOff"));
        }
        return ok("打卡设置成功", "");
    }

    // 114 programmes / 115 tasks: complete when the user did the row's action today.
    private List<JSONObject> taskList(User u, String name, String today) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : catalogue.getJSONArray(name)) {
            JSONObject t = (JSONObject) ((JSONObject) o).clone();
            t.put("url", catalogue.getString("mediaUrl") + "task/" + t.getString("action") + ".png");
            t.put("isComplete", u.done.contains(today + "|" + t.getString("action")));
            list.add(t);
        }
        return list;
    }

    // 116: this week's check-ins (from Monday) and the reward of one.
    private JSONObject signWeek(User u) {
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        JSONArray days = new JSONArray();
        for (Map.Entry<String, String> sign : u.signs.entrySet()) {
            if (sign.getKey().compareTo(monday) >= 0) {
                days.add(json("dayTime", sign.getValue()));
            }
        }
        JSONObject week = (JSONObject) catalogue.getJSONObject("sign").clone();
        week.put("text", "本周已签到" + days.size() + "天");
        week.put("data", days);
        return week;
    }

    // 117: one check-in a day (the server's day); answers the cash reward as a float string.
    private Reply addSign(User u, String dayTime, String today) {
        if (dayTime == null || !dayTime.startsWith(today + " ")) {
            dayTime = LocalDateTime.now().format(DAY_TIME);
        }
        if (u.signs.containsKey(today)) {
            return new Reply(400, "今日已签到", "0");
        }
        float money = catalogue.getJSONObject("sign").getFloatValue("money");
        u.signs.put(today, dayTime);
        u.money += money;
        u.done.add(today + "|sign");
        record(u, 2, money, "每日签到", "已签到");
        return ok("签到成功", String.valueOf(money));
    }

    // 132: binds the WeChat openid on first use; later checks must match it. The sign-in stand-in
    // answers every account with the same WeChat user, so one WeChat may bind several accounts.
    private Reply checkUser(User u, String openid, String token) {
        String refusal = null;
        if (openid == null || token == null) {
            refusal = "微信授权失败";
        } else if (u.openid != null && !(u.openid.equals(openid) && u.wxToken.equals(token))) {
            refusal = "账号已绑定其他微信";
        }
        if (refusal != null) {
            return ok(refusal, json("code", 400));
        }
        u.openid = openid;
        u.wxToken = token;
        return ok("微信绑定成功", json("code", 200));
    }

    // 131: type 1 takes money, type 2 takes money * subratio energy; once per type a day.
    private Reply applyCash(User u, JSONObject p, String today) {
        int type = p.getIntValue("type");
        int money = p.getIntValue("money");
        int cost = type == 2 ? money * catalogue.getIntValue("subratio") : money;
        int code = 200;
        String message = "提现成功";
        if (u.openid == null || !u.openid.equals(p.getString("openid"))) {
            code = 402;
            message = "请先绑定微信";
        } else if ((type != 1 && type != 2) || money <= 0) {
            code = 400;
            message = "提现参数错误";
        } else if (u.used.contains(today + "|cash|" + type)) {
            code = 403;
            message = "今日已提现，请明天再来";
        } else if (type == 1 ? u.money < cost : u.integral < cost) {
            code = 405;
            message = type == 1 ? "余额不足" : "能量不足";
        }
        if (code != 200) {
            return new Reply(code, message, String.valueOf(code));
        }
        // No payment is made: a withdrawal only lowers the stored cash or energy balance and
        // writes records marked as paid out.
        u.used.add(today + "|cash|" + type);
        u.done.add(today + "|withdraw");
        if (type == 1) {
            u.money -= cost;
        } else {
            u.integral -= cost;
            record(u, 1, -cost, "能量兑换现金", "");
        }
        record(u, 3, money, type == 1 ? "现金提现" : "能量提现", "已到账");
        return new Reply(code, message, String.valueOf(code));
    }

    // 137: binds the inviter's userCode once; the data is always an integer string.
    private Reply bindCode(User u, String userCode) {
        if (u.inviter != null) {
            return new Reply(403, "已绑定过邀请码", "403");
        }
        for (User inviter : users.values()) {
            if (String.valueOf(inviter.userCode).equals(userCode)) {
                if (inviter == u) {
                    return new Reply(400, "不能填写自己的邀请码", "400");
                }
                invite(u, inviter);
                return new Reply(200, "邀请码绑定成功", "200");
            }
        }
        return new Reply(404, "邀请码不存在", "404");
    }

    private void invite(User u, User inviter) {
        u.inviter = inviter.userId;
        gain(inviter, catalogue.getJSONObject("rewards").getIntValue("invite"), "邀请好友");
    }

    // queryChartRank (ranking of MyPunchActivity, param page): users by punches, then energy;
    // rows {rank, userName, userUrl, count (punches), integral}.
    private List<JSONObject> ranking() {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort((a, b) -> a.punches.size() != b.punches.size() ? b.punches.size() - a.punches.size() : b.integral - a.integral);
        List<JSONObject> rows = new ArrayList<>();
        for (User u : ranked) {
            JSONObject row = json("rank", rows.size() + 1);
            row.put("userName", u.userName);
            row.put("userUrl", u.userUrl);
            row.put("count", u.punches.size());
            row.put("integral", u.integral);
            rows.add(row);
        }
        return rows;
    }

    private static List<?> page(List<?> rows, JSONObject p) {
        int from = Math.max(0, p.getIntValue("page")) * PAGE_SIZE;
        return from >= rows.size() ? Collections.emptyList() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static JSONObject json(String key, Object value) {
        JSONObject j = new JSONObject(true);
        j.put(key, value);
        return j;
    }

    private static Reply ok(String message, Object data) {
        return new Reply(200, message, data instanceof String ? (String) data : JSON.toJSONString(data));
    }
}
