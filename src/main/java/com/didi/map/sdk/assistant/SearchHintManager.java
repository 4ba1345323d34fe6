/*
 * Process-wide singleton holding two pools for random picks: a list of TextContent entries, and
 * hint string lists keyed by type. Callers fill the pools with setContents and putHints, then read
 * them with randomContent, randomHint and hasHints. Empty pools yield null or EMPTY instead of
 * throwing.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.collection.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SearchHintManager {

    private List<TextContent> contents;
    private Map<String, List<String>> hintMap = new HashMap<>();

    private SearchHintManager() {

    }

    public static SearchHintManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The Holder class is loaded on the first getInstance call, so the JVM creates INSTANCE lazily
     * and exactly once.
     */
    private static class Holder {
        static final SearchHintManager INSTANCE = new SearchHintManager();
    }

    /** 设置置顶搜索语列表
     */
    public void setContents(List<TextContent> contents) {
        // Keeps the caller's list itself, so later changes to that list show up here; null is
        // accepted and treated as empty.
        this.contents = contents;
    }

    /** 随机取出一个置顶搜索语
     */
    public TextContent randomContent() {
        if (!CollectionUtils.isEmpty(contents)) {
            Random random = new Random();
            return contents.get(random.nextInt(contents.size()));
        } else {
            return null;
        }
    }

    /** 设置搜索提示词列表
     */
    public void putHints(String type, List<String> list) {
        // Empty or null lists are ignored, which leaves any earlier list for this type in place; a
        // non-empty list replaces it.
        if (!CollectionUtils.isEmpty(list)) {
            hintMap.put(type, list);
        }
    }

    /** 随机取一个指定类型的搜索提示词
     */
    public String randomHint(String type) {
        if (!CollectionUtils.isEmpty(hintMap)) {
            List<String> list = hintMap.get(type);
            if (!CollectionUtils.isEmpty(list)) {
                Random random = new Random();
                return list.get(random.nextInt(list.size()));
            }
        }
        return EMPTY;
    }

    /** 生成默认搜索提示词
     */
    public String getDefaultHint() {
        // Picks by the parity of the uptime: 1001 ms gives the first hint and 1000 ms gives the
        // second.
        if (SystemClock.uptimeMillis() % 2 == 1) {
            return "搜索天安门";
        } else {
            return "导航到天安门";
        }
    }

    /** 是否有指定类型的搜索提示词
     */
    public boolean hasHints(String type) {
        return !CollectionUtils.isEmpty(hintMap) && !CollectionUtils.isEmpty(hintMap.get(type));
    }

    public static final String EMPTY = "";
}
