/*
 * Process-wide singleton holding the assistant's bubble text: a list of TextContent items and
 * phrase lists keyed by keyword. Callers draw random entries from either store. setContents
 * replaces the whole list, putKeywordPhrases replaces one keyword's list, and lookups fall back to
 * null or EMPTY_TEXT.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.collection.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BubbleTextManager {

	public static final String EMPTY_TEXT = "";

	private Map<String, List<String>> keywordMap = new HashMap<>();
	private List<TextContent> contents;

	private BubbleTextManager() {
	}

	public static BubbleTextManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public void setContents(List<TextContent> contents) {
		this.contents = contents;
	}

	/**
	 * The index comes from nextInt(size), so with three contents it is 0, 1 or 2; an empty list
	 * gives null.
	 */
	public TextContent pickRandomContent() {
		if (!CollectionUtils.isEmpty(contents)) {
			Random random = new Random();
			return contents.get(random.nextInt(contents.size()));
		}
		return null;
	}

	public void putKeywordPhrases(String keyword, List<String> phrases) {
		if (!CollectionUtils.isEmpty(phrases)) {
			keywordMap.put(keyword, phrases);
		}
	}

	public String pickRandomPhrase(String keyword) {
		if (!CollectionUtils.isEmpty(keywordMap)) {
			List<String> phrases = keywordMap.get(keyword);
			if (!CollectionUtils.isEmpty(phrases)) {
				Random random = new Random();
				return phrases.get(random.nextInt(phrases.size()));
			}
		}
		return EMPTY_TEXT;
	}

	/**
	 * Chooses one of two fixed hints by the parity of the uptime in milliseconds, e.g. 1001 gives
	 * the first and 1000 the second.
	 */
	public String getRandomSearchHint() {
		if (SystemClock.uptimeMillis() % 2 == 1) {
			return "搜索天安门";
		} else {
			return "导航到天安门";
		}
	}

	/**
	 * Returns true exactly when pickRandomPhrase would return a stored phrase rather than
	 * EMPTY_TEXT.
	 */
	public boolean hasKeyword(String keyword) {
		if (!CollectionUtils.isEmpty(keywordMap)) {
			List<String> phrases = keywordMap.get(keyword);
			return !CollectionUtils.isEmpty(phrases);
		} else {
			return false;
		}
	}

	/**
	 * Holder idiom: the instance is created on the first getInstance call, and class
	 * initialization ensures only one instance across threads.
	 */
	private static class InstanceHolder {
		static final BubbleTextManager INSTANCE = new BubbleTextManager();
	}
}
