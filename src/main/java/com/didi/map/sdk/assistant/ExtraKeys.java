/*
 * String keys for Bundle extras used when a recording page starts or ends and for passenger-side
 * call parameters, including the elderly-mode and cruise markers, plus a supplementary reply text
 * and a set of integer record-type codes.
 */
package com.didi.map.sdk.assistant;

public class ExtraKeys {
	/**
	 * bundle key : start record params page
	 */
	public static final String startRecPageKey = "start_rec_page";

	/**
	 * bundle key : end record params page
	 */
	public static final String endRecPageKey = "end_rec_page";

	/**
	 * 老年模式产品线标记key
	 */
	public static final String oldManProductIdKey = "psnger_old_man_product_id";

	/**
	 * 乘客端呼叫参数为老年模式标记
	 */
	public static final String oldManRecKey = "psnger_old_man_rec";

	/**
	 * 乘客端呼叫参数为老年模式acckey
	 */
	public static final String oldManProductAccKey = "psnger_old_man_product_acckey";

	/**
	 * 乘客端呼叫参数
	 */
	public static final String onlineCarHailingPassengerKey = "ONLINE_CAR_HAILING_PASSENGER";

	/**
	 * 巡航产品线标记key
	 */
	public static final String cruiseKey = "cruise";

	/**
	 * 乘客端呼叫参数key
	 */
	public static final String paramCallerKey = "param_caller";

	/**
	 * 乘客端呼叫参数
	 */
	public static final String passengerRecKey = "psnger_rec";

	/**
	 * FloatView text
	 */
	public static final String floatViewTextKey = "float_view_text";

	/**
	 * FloatView type
	 */
	public static final String floatViewTypeKey = "float_view_type";

	/**
	 * 补充文案
	 */
	public static final String extraText = "这可真是难为我了，小滴还是更擅长帮你查询地点";

	/**
	 * Five integer codes from one to five; this class gives them no further meaning, so senders
	 * and receivers must agree on them.
	 */
	public static class RecType {
		public static final int typeOne = 1;
		public static final int typeTwo = 2;

		public static final int typeThree = 3;
		public static final int typeFour = 4;

		public static final int typeFive = 5;
	}
}
