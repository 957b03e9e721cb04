package androidx.cardview;

public final class R {
	private R() {
	}

	/** 属性R */
	public static final class attr {
		private attr() {
		}

		/** 2130903178 */
		public static final int cardBackgroundColor = 0x7f03008a;
		/** 2130903179 */
		public static final int cardCornerRadius = 0x7f03008b;
		/** 2130903180 */
		public static final int cardElevation = 0x7f03008c;
		/** 2130903182 */
		public static final int cardMaxElevation = 0x7f03008e;
		/** 2130903183 */
		public static final int cardPreventCornerOverlap = 0x7f03008f;
		/** 2130903184 */
		public static final int cardUseCompatPadding = 0x7f030090;
		/** 2130903185 */
		public static final int cardViewStyle = 0x7f030091;
		/** 2130903296 */
		public static final int contentPadding = 0x7f030100;
		/** 2130903297 */
		public static final int contentPaddingBottom = 0x7f030101;
		/** 2130903299 */
		public static final int contentPaddingLeft = 0x7f030103;
		/** 2130903300 */
		public static final int contentPaddingRight = 0x7f030104;
		/** 2130903302 */
		public static final int contentPaddingTop = 0x7f030106;
	}

	/** 颜色R */
	public static final class color {
		private color() {
		}

		/** 2131034161 */
		public static final int cardview_dark_background = 0x7f050031;
		/** 2131034162 */
		public static final int cardview_light_background = 0x7f050032;
		/** 2131034163 */
		public static final int cardview_shadow_end_color = 0x7f050033;
		/** 2131034164 */
		public static final int cardview_shadow_start_color = 0x7f050034;
	}

	/** 尺寸R */
	public static final class dimen {
		private dimen() {
		}

		/** 2131100394 */
		public static final int cardview_compat_inset_shadow = 0x7f0602ea;
		/** 2131100395 */
		public static final int cardview_default_elevation = 0x7f0602eb;
		/** 2131100396 */
		public static final int cardview_default_radius = 0x7f0602ec;
	}

	/** 样式R */
	public static final class style {
		private style() {
		}

		/** 2131755021 */
		public static final int Base_CardView = 0x7f10000d;
		/** 2131755237 */
		public static final int CardView = 0x7f1000e5;
		/** 2131755238 */
		public static final int CardView_Dark = 0x7f1000e6;
		/** 2131755239 */
		public static final int CardView_Light = 0x7f1000e7;
	}

	public static final class styleable {
		private styleable() {
		}

		/** int[] */
		public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f03008a,
			0x7f03008b, 0x7f03008c, 0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030100,
			0x7f030101, 0x7f030103, 0x7f030104, 0x7f030106 };

		/** 1 */
		public static final int CardView_android_minHeight = 1;

		/** 0 */
		public static final int CardView_android_minWidth = 0;

		/** 2 */
		public static final int CardView_cardBackgroundColor = 2;

		/** 3 */
		public static final int CardView_cardCornerRadius = 3;

		/** 4 */
		public static final int CardView_cardElevation = 4;

		/** 5 */
		public static final int CardView_cardMaxElevation = 5;

		/** 6 */
		public static final int CardView_cardPreventCornerOverlap = 6;

		/** 7 */
		public static final int CardView_cardUseCompatPadding = 7;

		/** 8 */
		public static final int CardView_contentPadding = 8;

		/** 9 */
		public static final int CardView_contentPaddingBottom = 9;

		/** 11 */
		public static final int CardView_contentPaddingRight = 11;

		/** 10 */
		public static final int CardView_contentPaddingLeft = 10;

		/** 12 */
		public static final int CardView_contentPaddingTop = 12;
	}
}
