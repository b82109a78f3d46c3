package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link StubServer}): the car and its parts catalogue. VIN
 * decoding into the seeded car models (a VIN that matches no model but shares its first 11
 * characters with some decodes to those models as sales versions), the user's VIN records, whether
 * the user may post enquiries, hot parts, parts by name for a car, stock by OE number and brand,
 * the quality list, adding a stock line to the cart (table "cart"); the catalogue's structure
 * (seed "partGroups": main group, sub group, its assembly picture and the OE numbers on it) as the
 * structure tree, big pictures, a picture's parts and the factory catalogue's levels; the models an
 * OE number fits; and picking a car by hand: brands, series, models, their options and versions.
 */
final class CarRoutes implements StubServer.Routes {

    /** 17 characters, letters I, O and Q never appear in a VIN. */
    private static final String VIN = "^[A-HJ-NPR-Z0-9]{17}$";

    @Override
    public void register(StubServer server) {
        server.on("api/auto/web/standardData/getVinInfoAndSalesVinInfo", this::decodeVin);
        server.on("api/auto/web/standardData/getLyVinInfoAndSalesVinInfo", this::decodeVin);
        server.on("api/auto/app/carInfoTemp/list", this::vinRecords);
        server.on("api/auto/app/carInfoTemp/update/carInfo", this::saveVinRecord);
        server.on("api/user/app/user/canInquiry", this::canInquiry);
        server.on("api/auto/app/standardData/getMjToken", call -> {
            throw new Failure("未开通画圈查询服务");
        });
        server.on("api/auto/app/standardData/getVinMock", this::vinMock);
        server.on("api/parts/app/part/getAll", this::hotParts);
        server.on("api/parts/app/maintain/queryParts", this::queryParts);
        server.on("api/auto/app/standardData/part/findPartByRecommend", this::findParts);
        server.on("api/stock/app/parts/stock/getStockInfoSizeByOemList", this::stockSizes);
        server.on("api/stock/app/parts/stock/getStockInfoListByOemAndBrand", this::stockList);
        server.on("api/stock/app/parts/stock/getQualityListByOemAndBrand", this::qualityList);
        server.on("api/stock/app/cart/addCart", this::addCart);
        server.on("api/auto/app/groupCode/getGroupCode", this::structTree);
        server.on("api/auto/app/standardData/partTree", this::bigPictures);
        server.on("api/auto/app/standardData/partTreePart", this::pictureParts);
        server.on("api/auto/app/jingshi/vinInfo", this::factoryVinInfo);
        server.on("api/auto/app/jingshi/cata", this::levelData);
        server.on("api/auto/app/jingshi/partList", this::pictureParts);
        server.on("api/auto/app/standardData/findSuitMakerByOe", this::suitMakers);
        server.on("api/auto/app/jingshi/querySuitMakerByOe", this::suitMakers);
        server.on("api/auto/platform/standardData/getAllCarBrand", this::allBrands);
        server.on("api/auto/platform/standardData/getCarSeries", this::carSeries);
        server.on("api/auto/platform/standardData/getCarModels", this::carModels);
        server.on("api/auto/platform/standardData/getLyCarOtherParamV2", this::lyOtherParams);
        server.on("api/auto/platform/standardData/getLySalesVinInfo", this::lySalesVersions);
        server.open("mj-sdk/VINQuery", this::sdkVinQuery);
        server.open("mj-sdk/queryRecommendPartsBySelected", this::sdkRecommendParts);
        server.open("mj-sdk/queryRelatedParts", this::sdkRelatedParts);
        server.open("mj-sdk/queryPartEPCImg", this::sdkPartImage);
        server.open("mj-sdk/queryPartsByDraw", this::sdkPartsByDraw);
    }

    // CarModeInfoAndSalesList
    private Object decodeVin(Call call) {
        String vin = call.param("vinCode").trim().toUpperCase();
        if (!vin.matches(VIN)) {
            throw new Failure("VIN码格式错误");
        }
        List<JsonObject> exact = new ArrayList<>();
        List<JsonObject> sameSeries = new ArrayList<>();
        for (JsonObject model : call.store().table("carModels")) {
            String modelVin = model.get("vin").getAsString();
            if (modelVin.equals(vin)) {
                exact.add(carModelInfo(call.store(), model));
            } else if (modelVin.regionMatches(0, vin, 0, 11)) {
                sameSeries.add(model);
            }
        }
        JsonObject bean = new JsonObject();
        if (!exact.isEmpty()) {
            bean.add("vinInfoVOList", array(exact));
            return bean;
        }
        if (sameSeries.isEmpty()) {
            throw new Failure("未查询到该VIN码对应的车型");
        }
        JsonObject first = sameSeries.get(0);
        JsonObject sales = new JsonObject();
        JsonObject info = carModelInfo(call.store(), first);
        sales.addProperty("vinCode", vin);
        for (String key : new String[]{"brand", "maker", "carSerial", "prefix"}) {
            sales.add(key, info.get(key));
        }
        // answered before the user picks a version: the car has the displacement, transmission and
        // year its versions share, none where they differ (the picked version carries its own)
        for (String key : new String[]{"motor", "transMission", "year"}) {
            boolean shared = sameSeries.stream().allMatch(model -> carModelInfo(call.store(), model).get(key).equals(info.get(key)));
            sales.addProperty(key, shared ? info.get(key).getAsString() : "");
        }
        JsonArray versions = new JsonArray();
        for (JsonObject model : sameSeries) {
            JsonObject version = new JsonObject();
            version.addProperty("mjsid", "MJ" + model.get("id").getAsString());
            version.addProperty("salesName", model.get("name").getAsString());
            version.addProperty("partFlag", "1");
            version.add("displacement", model.get("displacement"));
            version.add("year", model.get("year"));
            version.addProperty("transmission", transmission(model));
            version.addProperty("priority", sameSeries.size() > 1 ? "transmission" : "");
            versions.add(version);
        }
        sales.add("heterogeneity", versions);
        JsonArray list = new JsonArray();
        list.add(sales);
        bean.add("salesVinInfoList", list);
        return bean;
    }

    // CarModelInfo of a seeded model
    private static JsonObject carModelInfo(Store store, JsonObject model) {
        JsonObject series = store.find("carSeries", "id", model.get("seriesId").getAsString());
        JsonObject brand = store.find("carBrands", "id", series.get("brandId").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("carModelInfoId", model.get("id").getAsString());
        info.addProperty("brand", brand.get("name").getAsString());
        info.addProperty("maker", brand.get("name").getAsString());
        info.addProperty("carSerial", series.get("name").getAsString());
        info.add("motor", model.get("displacement"));
        info.addProperty("transMission", transmission(model));
        info.add("year", model.get("year"));
        info.add("produceYear", model.get("year"));
        info.addProperty("optionCode", "MJ" + model.get("id").getAsString());
        info.add("optionInfo", model.get("name"));
        info.addProperty("prefix", "car" + model.get("id").getAsString());
        info.addProperty("source", 1);
        info.addProperty("mjsid", true);
        info.addProperty("body", "三厢4门");
        return info;
    }

    private Object vinRecords(Call call) {
        List<JsonObject> mine = new ArrayList<>();
        String userId = call.user().get("id").getAsString();
        for (JsonObject row : call.store().table("vinRecords")) {
            if (row.get("userId").getAsString().equals(userId)) {
                mine.add(0, row);
            }
        }
        return array(mine);
    }

    private Object saveVinRecord(Call call) {
        String vin = call.param("vin");
        if (!vin.matches(VIN)) {
            throw new Failure("VIN码格式错误");
        }
        String userId = call.user().get("id").getAsString();
        call.store().table("vinRecords").removeIf(row -> row.get("userId").getAsString().equals(userId)
                && row.get("vin").getAsString().equals(vin));
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("vin", vin);
        row.addProperty("carInfo", call.param("carInfo"));
        call.store().insert("vinRecords", row);
        return true;
    }

    /** Only members of an approved (status 4) repair shop may post enquiries. */
    private Object canInquiry(Call call) {
        JsonObject org = call.org();
        return org != null && org.get("orgType").getAsInt() == 2 && org.get("status").getAsInt() == 4;
    }

    // FackVin: a seeded car's VIN and option code stand for a car picked without one
    private Object vinMock(Call call) {
        JsonObject model = call.store().table("carModels").get(0);
        JsonObject bean = new JsonObject();
        bean.add("vinMock", model.get("vin"));
        bean.addProperty("optionCode", "MJ" + model.get("id").getAsString());
        return bean;
    }

    // HotPartListBean
    private Object hotParts(Call call) {
        JsonObject seed = call.store().seed("hotParts").getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.add("maintaimList", seed.get("maintain"));
        bean.add("accidentList", seed.get("accident"));
        return bean;
    }

    /** The seeded model a VIN (or an option code "MJ<id>") names, or null. */
    private static JsonObject carOf(Call call) {
        String optionCode = call.param("optionCode");
        if (optionCode.startsWith("MJ")) {
            JsonObject model = call.store().find("carModels", "id", optionCode.substring(2));
            if (model != null) {
                return model;
            }
        }
        return call.store().find("carModels", "vin", call.param("vinCode"));
    }

    private static List<JsonObject> partsOf(Call call, JsonObject model) {
        List<JsonObject> parts = new ArrayList<>();
        for (JsonObject part : call.store().table("parts")) {
            for (JsonElement id : part.getAsJsonArray("modelIds")) {
                if (model != null && id.getAsString().equals(model.get("id").getAsString())) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /** The lowest price the part is stocked at, "" when nobody stocks it. */
    private static String price(Store store, String oe) {
        String best = "";
        for (JsonObject line : store.table("stock")) {
            if (line.get("oe").getAsString().equals(oe) && line.get("count").getAsInt() > 0) {
                String price = line.get("price").getAsString();
                if (best.isEmpty() || Double.parseDouble(price) < Double.parseDouble(best)) {
                    best = price;
                }
            }
        }
        return best;
    }

    // List<QueryPartBean>: the car's parts with these names
    private Object queryParts(Call call) {
        JsonObject model = carOf(call);
        JsonArray keys = call.body().has("keyList") ? call.body().getAsJsonArray("keyList") : new JsonArray();
        JsonArray found = new JsonArray();
        for (JsonObject part : partsOf(call, model)) {
            for (JsonElement key : keys) {
                if (part.get("name").getAsString().equals(key.getAsString())) {
                    JsonObject bean = new JsonObject();
                    bean.add("oem", part.get("oe"));
                    bean.add("oemName", part.get("name"));
                    bean.addProperty("price", price(call.store(), part.get("oe").getAsString()));
                    bean.addProperty("imageName", part.get("name").getAsString());
                    bean.addProperty("addorNo", inCart(call, part.get("oe").getAsString()));
                    found.add(bean);
                }
            }
        }
        if (found.size() == 0) {
            throw new Failure("未找到该车型的配件");
        }
        return found;
    }

    // FindPartBean: the car's parts whose names contain a selection's name
    private Object findParts(Call call) {
        JsonObject model = carOf(call);
        JsonArray selections = call.body().has("selections") ? call.body().getAsJsonArray("selections") : new JsonArray();
        JsonArray partList = new JsonArray();
        if (call.param("context").isEmpty()) {
            for (JsonObject part : partsOf(call, model)) {
                for (JsonElement selection : selections) {
                    String name = selection.getAsJsonObject().get("partName").getAsString().trim();
                    if (!name.isEmpty() && part.get("name").getAsString().contains(name)) {
                        partList.add(partBean(call.store(), part));
                        break;
                    }
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("context", "end");
        bean.add("partList", partList);
        return bean;
    }

    // PartBean
    private static JsonObject partBean(Store store, JsonObject part) {
        JsonObject bean = new JsonObject();
        bean.add("partNumber", part.get("oe"));
        bean.add("oem", part.get("oe"));
        bean.add("standardPartName", part.get("name"));
        bean.add("standardPartName1", part.get("name"));
        bean.add("srcPartName", part.get("name"));
        bean.addProperty("partPrice", price(store, part.get("oe").getAsString()));
        return bean;
    }

    private static boolean inCart(Call call, String oe) {
        String userId = call.user().get("id").getAsString();
        for (JsonObject row : call.store().table("cart")) {
            if (row.get("userId").getAsString().equals(userId) && row.get("oe").getAsString().equals(oe)) {
                return true;
            }
        }
        return false;
    }

    // {partList: {oe: {stock, inCart, price}}}: how many sellers stock each part
    private Object stockSizes(Call call) {
        JsonObject partList = new JsonObject();
        JsonArray oes = call.body().has("oemList") ? call.body().getAsJsonArray("oemList") : new JsonArray();
        for (JsonElement oe : oes) {
            int sellers = 0;
            for (JsonObject line : call.store().table("stock")) {
                if (line.get("oe").getAsString().equals(oe.getAsString()) && line.get("count").getAsInt() > 0) {
                    sellers++;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("stock", sellers);
            entry.addProperty("inCart", inCart(call, oe.getAsString()));
            entry.addProperty("price", price(call.store(), oe.getAsString()));
            partList.add(oe.getAsString(), entry);
        }
        JsonObject bean = new JsonObject();
        bean.add("partList", partList);
        return bean;
    }

    /** The stock lines of an OE number (at a quality, unless it is empty or "-1"). */
    private static List<JsonObject> stockOf(Call call) {
        String oe = call.param("oem");
        String quality = call.param("quality");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : call.store().table("stock")) {
            if (line.get("oe").getAsString().equals(oe) && line.get("count").getAsInt() > 0
                    && (quality.isEmpty() || "-1".equals(quality) || line.get("quality").getAsString().equals(quality))) {
                lines.add(line);
            }
        }
        return lines;
    }

    // List<QuoteDetailsBean>: the sellers of an OE number with their stock lines
    private Object stockList(Call call) {
        Map<String, JsonObject> sellers = new LinkedHashMap<>();
        for (JsonObject line : stockOf(call)) {
            String orgId = line.get("orgId").getAsString();
            JsonObject seller = sellers.computeIfAbsent(orgId, id -> {
                JsonObject org = call.store().find("organizations", "id", id);
                JsonObject bean = new JsonObject();
                bean.addProperty("orgId", id);
                bean.add("orgName", org.get("name"));
                bean.addProperty("level", 1);
                bean.addProperty("levelColor", 2);
                bean.addProperty("certificationTag", org.get("status").getAsInt() == 4 ? 1 : 0);
                bean.addProperty("cooperationInsTag", 0);
                bean.add("stockInfo", new JsonArray());
                return bean;
            });
            JsonObject stock = new JsonObject();
            stock.addProperty("id", stockId(line));
            stock.add("partBrandName", line.get("brandName"));
            stock.add("quality", line.get("quality"));
            stock.add("salePrice", line.get("price"));
            seller.getAsJsonArray("stockInfo").add(stock);
        }
        return array(new ArrayList<>(sellers.values()));
    }

    /** A stock line's id: its seller and OE number. */
    private static String stockId(JsonObject line) {
        return line.get("orgId").getAsString() + ":" + line.get("oe").getAsString();
    }

    // List<QualityTagItem>: the qualities an OE number is stocked in
    private Object qualityList(Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject line : stockOf(call)) {
            counts.merge(line.get("quality").getAsString(), 1, Integer::sum);
        }
        JsonArray tags = new JsonArray();
        counts.forEach((quality, count) -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("label", count);
            tag.addProperty("value", quality);
            tags.add(tag);
        });
        return tags;
    }

    /** Adds a stock line to the caller's cart (or more of it). */
    private Object addCart(Call call) {
        String id = call.param("id");
        JsonObject line = null;
        for (JsonObject row : call.store().table("stock")) {
            if (stockId(row).equals(id)) {
                line = row;
            }
        }
        if (line == null) {
            throw new Failure("该商品已下架");
        }
        int count = Math.max(1, call.body().has("count") ? call.body().get("count").getAsInt() : 1);
        String userId = call.user().get("id").getAsString();
        for (JsonObject row : call.store().table("cart")) {
            if (row.get("userId").getAsString().equals(userId) && row.get("stockId").getAsString().equals(id)) {
                row.addProperty("count", row.get("count").getAsInt() + count);
                return true;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("stockId", id);
        row.add("orgId", line.get("orgId"));
        row.add("oe", line.get("oe"));
        row.addProperty("count", count);
        row.addProperty("vin", call.param("vin"));
        row.addProperty("standardName", call.param("standardName"));
        call.store().insert("cart", row);
        return true;
    }

    /** The seeded parts on a group's picture that the car fits (all of them without a car). */
    private static List<JsonObject> groupParts(Call call, JsonObject group, JsonObject model) {
        List<JsonObject> parts = new ArrayList<>();
        for (JsonElement oe : group.getAsJsonArray("oes")) {
            JsonObject part = call.store().find("parts", "oe", oe.getAsString());
            if (part != null && (model == null || partsOf(call, model).contains(part))) {
                parts.add(part);
            }
        }
        return parts;
    }

    private static JsonObject item(JsonObject group, boolean sub) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(sub ? group.get("subCode").getAsString() : group.get("mainCode").getAsString()));
        item.add("mainCode", group.get("mainCode"));
        item.add("mainName", group.get("mainName"));
        if (sub) {
            item.add("subCode", group.get("subCode"));
            item.add("subName", group.get("subName"));
        }
        return item;
    }

    // List<StructTreeBean>: main groups, each with its sub groups
    private Object structTree(Call call) {
        Map<String, JsonObject> mains = new LinkedHashMap<>();
        for (JsonObject group : call.store().table("partGroups")) {
            JsonObject main = mains.computeIfAbsent(group.get("mainCode").getAsString(), code -> {
                JsonObject bean = item(group, false);
                bean.add("secondGroupList", new JsonArray());
                return bean;
            });
            main.getAsJsonArray("secondGroupList").add(item(group, true));
        }
        return array(new ArrayList<>(mains.values()));
    }

    /** The seeded model a request names by "vin"/"vinCode" or option code, or null. */
    private static JsonObject carOfRequest(Call call) {
        JsonObject model = carOf(call);
        return model != null ? model : call.store().find("carModels", "vin", call.param("vin"));
    }

    // List<PartTreeBean>: the sub group's pictures that show parts of this car
    private Object bigPictures(Call call) {
        JsonObject model = carOfRequest(call);
        JsonArray pictures = new JsonArray();
        for (JsonObject group : call.store().table("partGroups")) {
            if (group.get("mainCode").getAsString().equals(call.param("firstLevelId"))
                    && group.get("subCode").getAsString().equals(call.param("secondLevelId"))
                    && !groupParts(call, group, model).isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.add("firstLevelId", group.get("mainCode"));
                picture.add("firstLevelName", group.get("mainName"));
                picture.add("secondLevelId", group.get("subCode"));
                picture.add("secondLevelName", group.get("subName"));
                picture.add("imageName", group.get("imageName"));
                picture.add("image", group.get("imageName"));
                picture.addProperty("imgUrl", pictureUrl(call, group));
                pictures.add(picture);
            }
        }
        return pictures;
    }

    // PartTreePart: a picture (by image name, factory catalogue code, or the OE number on it) and its parts
    private Object pictureParts(Call call) {
        JsonObject model = carOfRequest(call);
        for (JsonObject group : call.store().table("partGroups")) {
            boolean named = group.get("imageName").getAsString().equals(call.param("imageName"))
                    || group.get("subCode").getAsString().equals(call.param("cataCode"));
            boolean holdsOe = !call.param("oem").isEmpty() && group.get("oes").toString().contains("\"" + call.param("oem") + "\"");
            if (named || holdsOe) {
                JsonArray parts = new JsonArray();
                int ref = 1;
                for (JsonObject part : groupParts(call, group, model)) {
                    JsonObject bean = partBean(call.store(), part);
                    // the part's hotspot on the picture (x,y,w,h): one under another by number
                    bean.addProperty("position", "(" + 20 + "," + (20 + 50 * (ref - 1)) + "," + 40 + "," + 40 + ")");
                    bean.addProperty("partRefOnImage", String.valueOf(ref++));
                    parts.add(bean);
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("partInfo", pictureUrl(call, group));
                bean.add("partImageMoreInfoMjList", parts);
                return bean;
            }
        }
        throw new Failure("未找到该配件图");
    }

    /** The group's assembly picture (seed "files": <imageName>.png) as an address on the image host here (GET files?key=). */
    private static String pictureUrl(Call call, JsonObject group) {
        return "http://" + call.header("Host") + "/files?key=" + group.get("imageName").getAsString() + ".png";
    }

    // List<FactoryVinInfo>: the factory catalogue knows the seeded cars
    private Object factoryVinInfo(Call call) {
        JsonObject model = call.store().find("carModels", "vin", call.param("vin"));
        if (model == null) {
            throw new Failure("原厂目录中没有该VIN码");
        }
        JsonObject info = new JsonObject();
        info.addProperty("prefix", "car" + model.get("id").getAsString());
        JsonArray list = new JsonArray();
        list.add(info);
        return list;
    }

    // List<LevelDataBean>: level 0 gives the main groups, level 1 a main group's sub groups (leaves)
    private Object levelData(Call call) {
        int level = call.param("cataLevel").isEmpty() ? 0 : Integer.parseInt(call.param("cataLevel"));
        Map<String, JsonObject> nodes = new LinkedHashMap<>();
        for (JsonObject group : call.store().table("partGroups")) {
            if (level > 0 && !group.get("mainCode").getAsString().equals(call.param("cataCode"))) {
                continue;
            }
            String code = group.get(level == 0 ? "mainCode" : "subCode").getAsString();
            nodes.computeIfAbsent(code, c -> {
                JsonObject node = new JsonObject();
                node.addProperty("cataCode", c);
                node.addProperty("cataLevel", level + 1);
                node.add("name", group.get(level == 0 ? "mainName" : "subName"));
                node.addProperty("isLast", level == 0 ? 0 : 1);
                return node;
            });
        }
        return array(new ArrayList<>(nodes.values()));
    }

    // List<SuitMakerGroupBean>: the seeded models an OE number fits, by brand
    private Object suitMakers(Call call) {
        JsonObject part = call.store().find("parts", "oe", call.param("oe"));
        if (part == null) {
            throw new Failure("未找到该OE号");
        }
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        for (JsonElement id : part.getAsJsonArray("modelIds")) {
            JsonObject model = call.store().find("carModels", "id", id.getAsString());
            JsonObject info = carModelInfo(call.store(), model);
            JsonObject group = brands.computeIfAbsent(info.get("brand").getAsString(), name -> {
                JsonObject logo = new JsonObject();
                logo.addProperty("carBrandName", name);
                logo.addProperty("logoUrl", "");
                JsonObject bean = new JsonObject();
                bean.add("carBrandNameLogoVO", logo);
                bean.add("carInfoList", new JsonArray());
                return bean;
            });
            JsonObject vehicle = new JsonObject();
            vehicle.add("mjVehicleSys", model.get("name"));
            vehicle.add("modeYear", model.get("year"));
            vehicle.add("displacement", model.get("displacement"));
            vehicle.addProperty("engine", engine(call.store(), model));
            vehicle.add("transmission", info.get("transMission"));
            group.getAsJsonArray("carInfoList").add(vehicle);
        }
        return array(new ArrayList<>(brands.values()));
    }

    // List<AllCarBrandBeanItem>: brands under their initials (each brand is its own maker)
    private Object allBrands(Call call) {
        Map<String, JsonObject> initials = new java.util.TreeMap<>();
        for (JsonObject brand : call.store().table("carBrands")) {
            JsonObject item = initials.computeIfAbsent(brand.get("initial").getAsString(), letter -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("alphabet", letter);
                bean.add("carBrandAndMakerNameVOList", new JsonArray());
                return bean;
            });
            JsonObject vo = new JsonObject();
            vo.add("carBrandName", brand.get("name"));
            JsonArray makers = new JsonArray();
            makers.add(brand.get("name"));
            vo.add("carMakers", makers);
            item.getAsJsonArray("carBrandAndMakerNameVOList").add(vo);
        }
        return array(new ArrayList<>(initials.values()));
    }

    /** A pick-car criterion, sent under either of its two names. */
    private static String either(Call call, String name, String other) {
        return call.param(name).isEmpty() ? call.param(other) : call.param(name);
    }

    private static List<JsonObject> modelsOfSeries(Call call) {
        JsonObject brand = call.store().find("carBrands", "name", either(call, "carBrandName", "carBrand"));
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject series : call.store().table("carSeries")) {
            if (brand != null && series.get("brandId").getAsString().equals(brand.get("id").getAsString())
                    && (either(call, "carSeries", "series").isEmpty() || series.get("name").getAsString().equals(either(call, "carSeries", "series")))) {
                for (JsonObject model : call.store().table("carModels")) {
                    if (model.get("seriesId").getAsString().equals(series.get("id").getAsString())) {
                        models.add(model);
                    }
                }
            }
        }
        return models;
    }

    // CarSeriesBean: the brand's series; vinType 2: models are picked next (no groups)
    private Object carSeries(Call call) {
        JsonObject brand = call.store().find("carBrands", "name", either(call, "carBrandName", "carBrand"));
        JsonArray names = new JsonArray();
        for (JsonObject series : call.store().table("carSeries")) {
            if (brand != null && series.get("brandId").getAsString().equals(brand.get("id").getAsString())) {
                names.add(series.get("name"));
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("carSeriesList", names);
        bean.addProperty("vinType", 2);
        return bean;
    }

    // CarModelsBean: the series' models
    private Object carModels(Call call) {
        JsonArray names = new JsonArray();
        for (JsonObject model : modelsOfSeries(call)) {
            names.add(model.get("name"));
        }
        JsonObject bean = new JsonObject();
        bean.add("carModel", names);
        return bean;
    }

    /** The models of the picked series and model (by name, when one is picked) at a displacement and year. */
    private static List<JsonObject> pickedModels(Call call) {
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject model : modelsOfSeries(call)) {
            String name = either(call, "carModel", "lyCarModel");
            String displacement = either(call, "lyDisplacement", "motor");
            if ((name.isEmpty() || model.get("name").getAsString().equals(name))
                    && (displacement.isEmpty() || model.get("displacement").getAsString().equals(displacement))
                    && (call.param("year").isEmpty() || model.get("year").getAsString().equals(call.param("year")))) {
                models.add(model);
            }
        }
        return models;
    }

    // LYCarOtherParamBean: the displacements and years left to pick
    private Object lyOtherParams(Call call) {
        JsonArray motors = new JsonArray();
        JsonArray years = new JsonArray();
        List<JsonObject> models = pickedModels(call);
        for (JsonObject model : models) {
            JsonObject motor = new JsonObject();
            motor.add("displacement", model.get("displacement"));
            motor.addProperty("induction", "");
            motor.add("motor", model.get("displacement"));
            if (!motors.contains(motor)) {
                motors.add(motor);
            }
            if (!years.contains(model.get("year"))) {
                years.add(model.get("year"));
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("motorList", motors);
        bean.add("years", years);
        bean.addProperty("optionCode", models.isEmpty() ? "" : "MJ" + models.get(0).get("id").getAsString());
        bean.addProperty("vinMock", models.isEmpty() ? "" : models.get(0).get("vin").getAsString());
        return bean;
    }

    // RebuildLySalesVinInfoBean: the picked car and its sales versions
    private Object lySalesVersions(Call call) {
        List<JsonObject> models = pickedModels(call);
        if (models.isEmpty()) {
            throw new Failure("没有符合条件的车型");
        }
        JsonObject info = carModelInfo(call.store(), models.get(0));
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"brand", "maker", "carSerial", "motor", "year", "prefix", "body"}) {
            bean.add(key, info.get(key));
        }
        bean.add("transMission", info.get("transMission"));
        bean.add("producedYear", info.get("produceYear"));
        bean.addProperty("engine", "");
        bean.addProperty("vehicleGroup", "");
        bean.addProperty("vinCode", "");
        bean.add("diff", new JsonArray());
        bean.add("diffItem", new JsonObject());
        JsonArray versions = new JsonArray();
        for (JsonObject model : models) {
            JsonObject version = new JsonObject();
            version.add("carBrandName", info.get("brand"));
            version.add("carMaker", info.get("maker"));
            version.add("carSeries", info.get("carSerial"));
            version.add("saleName", model.get("name"));
            version.add("displacement", model.get("displacement"));
            version.add("year", model.get("year"));
            version.add("producedYear", model.get("year"));
            version.addProperty("transmissionType", transmission(model));
            version.addProperty("priority", models.size() > 1 ? "transmissionType" : "");
            version.addProperty("isMatch", true);
            versions.add(version);
        }
        bean.add("lySalesInfoList", versions);
        return bean;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    // The parts-diagram SDK's queries (stubs/com/mj), answered without the envelope.

    private static StubServer.Raw sdk(JsonObject body) {
        return new StubServer.Raw(200, body);
    }

    /** The seeded model an SDK car description names (option code "MJ<id>" or VIN), or null. */
    private static JsonObject sdkCar(Call call) {
        JsonObject car = call.body().has("carInfo") && call.body().get("carInfo").isJsonObject()
                ? call.body().getAsJsonObject("carInfo") : new JsonObject();
        String optionCode = car.has("optionCode") ? car.get("optionCode").getAsString() : "";
        if (optionCode.startsWith("MJ")) {
            JsonObject model = call.store().find("carModels", "id", optionCode.substring(2));
            if (model != null) {
                return model;
            }
        }
        return car.has("vinCode") ? call.store().find("carModels", "vin", car.get("vinCode").getAsString()) : null;
    }

    /** QueryPartsResult: the parts of the car whose names the test accepts. */
    private static StubServer.Raw sdkParts(Call call, java.util.function.Predicate<JsonObject> wanted) {
        JsonArray partList = new JsonArray();
        for (JsonObject part : partsOf(call, sdkCar(call))) {
            if (wanted.test(part)) {
                partList.add(partBean(call.store(), part));
            }
        }
        JsonObject result = new JsonObject();
        result.add("partList", partList);
        result.addProperty("context", "end");
        return sdk(result);
    }

    // {code, brandClass, vehicleList: [{vehicle, partNameListAsList}]}: the seeded models of the VIN
    // (those sharing its first 11 characters when none has it), or code 1001 with toastMessage
    private Object sdkVinQuery(Call call) {
        String vin = call.param("vin").trim().toUpperCase();
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject model : call.store().table("carModels")) {
            if (model.get("vin").getAsString().equals(vin)) {
                models.add(model);
            }
        }
        for (JsonObject model : call.store().table("carModels")) {
            if (models.isEmpty() && vin.matches(VIN) && model.get("vin").getAsString().regionMatches(0, vin, 0, 11)) {
                models.add(model);
            }
        }
        JsonObject answer = new JsonObject();
        if (models.isEmpty()) {
            answer.addProperty("code", "1001");
            answer.addProperty("toastMessage", "未查询到该VIN码对应的车型");
            return sdk(answer);
        }
        JsonArray vehicles = new JsonArray();
        for (JsonObject model : models) {
            JsonObject info = carModelInfo(call.store(), model);
            JsonObject vehicle = new JsonObject();
            vehicle.add("gyroBrand", info.get("brand"));
            vehicle.add("maker", info.get("maker"));
            vehicle.add("vehicleChn", model.get("name"));
            vehicle.add("body", info.get("body"));
            vehicle.add("optionCode", info.get("optionCode"));
            vehicle.add("optionInfo", model.get("name"));
            vehicle.addProperty("carCountry", "");
            vehicle.addProperty("carGrade", "");
            vehicle.addProperty("minPrice", "");
            vehicle.addProperty("maxPrice", "");
            vehicle.add("prefix", info.get("prefix"));
            vehicle.add("displacement", model.get("displacement"));
            vehicle.add("transmission", info.get("transMission"));
            vehicle.add("producedYear", model.get("year"));
            vehicle.add("year", model.get("year"));
            JsonArray names = new JsonArray();
            for (JsonObject part : partsOf(call, model)) {
                names.add(part.get("name"));
            }
            JsonObject entry = new JsonObject();
            entry.add("vehicle", vehicle);
            entry.add("partNameListAsList", names);
            vehicles.add(entry);
        }
        answer.addProperty("code", "0000");
        answer.addProperty("brandClass", "");
        answer.add("vehicleList", vehicles);
        return sdk(answer);
    }

    // the car's parts whose names contain a selected name (one page: a later page is empty)
    private Object sdkRecommendParts(Call call) {
        List<String> names = new ArrayList<>();
        JsonArray selected = call.body().has("selectedPartNameList") ? call.body().getAsJsonArray("selectedPartNameList") : new JsonArray();
        for (JsonElement selection : selected) {
            JsonElement name = selection.getAsJsonObject().get("partName");
            if (name != null && !name.isJsonNull() && !name.getAsString().trim().isEmpty()) {
                names.add(name.getAsString().trim());
            }
        }
        boolean firstPage = call.param("context").isEmpty();
        return sdkParts(call, part -> firstPage && names.stream().anyMatch(part.get("name").getAsString()::contains));
    }

    // the car's parts on the same assembly picture
    private Object sdkRelatedParts(Call call) {
        JsonObject group = call.store().find("partGroups", "imageName", call.param("imageName"));
        return sdkParts(call, part -> group != null && group.get("oes").toString().contains("\"" + part.get("oe").getAsString() + "\""));
    }

    // {code, imageInfo}: the assembly picture's address
    private Object sdkPartImage(Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("imageInfo", "");
        return sdk(answer);
    }

    // the car's parts with the names under the circled area
    private Object sdkPartsByDraw(Call call) {
        String names = call.body().has("partNames") ? call.body().get("partNames").toString() : "[]";
        // A drawn area holds the parts of its name and those of the part groups it names (发动机盖: 发动机),
        // of the drawing's car only (none when the app gave the drawing no car).
        JsonArray partList = new JsonArray();
        for (JsonObject part : partsOf(call, sdkCar(call))) {
            String oe = "\"" + part.get("oe").getAsString() + "\"";
            if (names.contains("\"" + part.get("name").getAsString() + "\"") || call.store().table("partGroups").stream().anyMatch(group -> group.get("oes").toString().contains(oe)
                    && (names.contains(group.get("mainName").getAsString()) || names.contains(group.get("subName").getAsString())))) {
                partList.add(partBean(call.store(), part));
            }
        }
        JsonObject result = new JsonObject();
        result.add("partList", partList);
        result.addProperty("context", "end");
        return sdk(result);
    }

    /** A model's transmission, as its name tells it (手动 in the name, else 自动). */
    static String transmission(JsonObject model) {
        return model.get("name").getAsString().contains("手动") ? "手动" : "自动";
    }

    /** A model's engine, as its car parameters name it (engineModel; none where the seed holds no parameters). */
    static String engine(Store store, JsonObject model) {
        JsonObject params = store.find("carParameters", "modelId", model.get("id").getAsString());
        return params == null ? "" : params.get("engineModel").getAsString();
    }
}
