/*
 * Holds the integer ids of theme and view attributes as compile-time int constants, one per name,
 * for Java code that looks attributes up by id. Nothing is computed at run time: each field is a
 * literal, so javac copies the value into every class that reads it, and a changed value only
 * reaches callers that are recompiled. Names are sorted with capitals before lowercase letters,
 * and the values rise in that same order, so no two fields share a value. The values are not
 * contiguous, so an id must never be derived by adding an offset to another constant.
 */
package app.resource.ids;

/**
 * 自定义属性相关常量类，Java代码中获得values/attrs.xml的常量入口类
 *
 */
public final class Attr{
  /**
   * First and smallest value; 0x7f040000 is 2130968576 in decimal, which is the form a log or
   * debugger prints. Since the top byte 0x7f is below 0x80, every value in the class stays
   * positive as a Java int, and being constant expressions they can also serve as switch case
   * labels.
   */
  public static final int actionBarDivider=0x7f040000;

  public static final int actionBarItemBackground=0x7f040001;

  public static final int actionBarPopupTheme=0x7f040002;

  public static final int actionBarSize=0x7f040003;

  public static final int actionBarSplitStyle=0x7f040004;

  public static final int actionBarStyle=0x7f040005;

  public static final int actionBarTabBarStyle=0x7f040006;

  public static final int actionBarTabStyle=0x7f040007;

  public static final int actionBarTabTextStyle=0x7f040008;

  public static final int actionBarTheme=0x7f040009;

  public static final int actionBarWidgetTheme=0x7f04000a;

  public static final int actionButtonStyle=0x7f04000b;

  public static final int actionDropDownStyle=0x7f04000c;

  public static final int actionLayout=0x7f04000d;

  public static final int actionMenuTextAppearance=0x7f04000e;

  public static final int actionMenuTextColor=0x7f04000f;

  public static final int actionModeBackground=0x7f040010;

  public static final int actionModeCloseButtonStyle=0x7f040011;

  public static final int actionModeCloseDrawable=0x7f040012;

  public static final int actionModeCopyDrawable=0x7f040013;

  public static final int actionModeCutDrawable=0x7f040014;

  public static final int actionModeFindDrawable=0x7f040015;

  public static final int actionModePasteDrawable=0x7f040016;

  public static final int actionModePopupWindowStyle=0x7f040017;

  public static final int actionModeSelectAllDrawable=0x7f040018;

  public static final int actionModeShareDrawable=0x7f040019;

  public static final int actionModeSplitBackground=0x7f04001a;

  public static final int actionModeStyle=0x7f04001b;

  public static final int actionModeWebSearchDrawable=0x7f04001c;

  public static final int actionOverflowButtonStyle=0x7f04001d;

  public static final int actionOverflowMenuStyle=0x7f04001e;

  public static final int actionProviderClass=0x7f04001f;

  public static final int actionViewClass=0x7f040020;

  public static final int activityChooserViewStyle=0x7f040021;

  public static final int alertDialogButtonGroupStyle=0x7f040022;

  public static final int alertDialogCenterButtons=0x7f040023;

  public static final int alertDialogStyle=0x7f040024;

  public static final int alertDialogTheme=0x7f040025;

  public static final int allowStacking=0x7f040026;

  public static final int alpha=0x7f040027;

  public static final int alphabeticModifiers=0x7f040028;

  public static final int arrowHeadLength=0x7f040029;

  public static final int arrowShaftLength=0x7f04002a;

  public static final int autoCompleteTextViewStyle=0x7f04002b;

  public static final int autoSizeMaxTextSize=0x7f04002c;

  public static final int autoSizeMinTextSize=0x7f04002d;

  public static final int autoSizePresetSizes=0x7f04002e;

  public static final int autoSizeStepGranularity=0x7f04002f;

  public static final int autoSizeTextType=0x7f040030;

  public static final int background=0x7f040031;

  public static final int backgroundSplit=0x7f040032;

  public static final int backgroundStacked=0x7f040033;

  public static final int backgroundTint=0x7f040034;

  public static final int backgroundTintMode=0x7f040035;

  /**
   * Values from 0x7f040000 up to this 0x7f040036 run without gaps: 55 fields, one step each, from
   * actionBarDivider to barLength.
   */
  public static final int barLength=0x7f040036;

  /**
   * The run breaks here: barLength is 0x7f040036 and this is 0x7f040040, a jump of 10. A loop or
   * offset that starts at actionBarDivider and counts by one would reach values that no field here
   * holds.
   */
  public static final int borderlessButtonStyle=0x7f040040;

  /**
   * Thirteen consecutive values follow, 0x7f04004e for buttonBarButtonStyle through 0x7f04005a for
   * buttonTintMode.
   */
  public static final int buttonBarButtonStyle=0x7f04004e;

  public static final int buttonBarNegativeButtonStyle=0x7f04004f;

  public static final int buttonBarNeutralButtonStyle=0x7f040050;

  public static final int buttonBarPositiveButtonStyle=0x7f040051;

  public static final int buttonBarStyle=0x7f040052;

  public static final int buttonCompat=0x7f040053;

  public static final int buttonGravity=0x7f040054;

  public static final int buttonIconDimen=0x7f040055;

  public static final int buttonPanelSideLayout=0x7f040056;

  public static final int buttonStyle=0x7f040057;

  public static final int buttonStyleSmall=0x7f040058;

  public static final int buttonTint=0x7f040059;

  public static final int buttonTintMode=0x7f04005a;

  public static final int checkboxStyle=0x7f040063;

  public static final int checkedTextViewStyle=0x7f040068;

  public static final int closeIcon=0x7f04007b;

  public static final int closeItemLayout=0x7f040082;

  public static final int collapseContentDescription=0x7f040083;

  public static final int collapseIcon=0x7f040084;

  public static final int color=0x7f040087;

  public static final int colorAccent=0x7f040088;

  public static final int colorBackgroundFloating=0x7f040089;

  public static final int colorButtonNormal=0x7f04008a;

  public static final int colorControlActivated=0x7f04008b;

  public static final int colorControlHighlight=0x7f04008c;

  public static final int colorControlNormal=0x7f04008d;

  public static final int colorError=0x7f04008e;

  public static final int colorPrimary=0x7f04008f;

  public static final int colorPrimaryDark=0x7f040090;

  /**
   * Skips 0x7f040091: the previous field, colorPrimaryDark, is 0x7f040090, so neighbouring names
   * do not imply neighbouring values.
   */
  public static final int colorSwitchThumbNormal=0x7f040092;

  public static final int commitIcon=0x7f040093;

  public static final int contentDescription=0x7f040097;

  /**
   * The six contentInset fields take 0x7f040098 to 0x7f04009d in a row, right after
   * contentDescription at 0x7f040097.
   */
  public static final int contentInsetEnd=0x7f040098;

  public static final int contentInsetEndWithActions=0x7f040099;

  public static final int contentInsetLeft=0x7f04009a;

  public static final int contentInsetRight=0x7f04009b;

  public static final int contentInsetStart=0x7f04009c;

  public static final int contentInsetStartWithNavigation=0x7f04009d;

  public static final int controlBackground=0x7f0400a4;

  public static final int customNavigationLayout=0x7f0400ab;

  public static final int defaultQueryHint=0x7f0400ac;

  public static final int dialogCornerRadius=0x7f0400ad;

  public static final int dialogPreferredPadding=0x7f0400ae;

  public static final int dialogTheme=0x7f0400af;

  public static final int displayOptions=0x7f0400b0;

  public static final int divider=0x7f0400b1;

  public static final int dividerHorizontal=0x7f0400b2;

  public static final int dividerPadding=0x7f0400b3;

  public static final int dividerVertical=0x7f0400b4;

  /**
   * The drawable*Compat values do not form a range of their own, because sorting by name puts
   * drawableSize, drawableTint and drawableTintMode (0x7f0400b9, 0x7f0400bb, 0x7f0400bc) between
   * them; drawableTopCompat lands last at 0x7f0400bd.
   */
  public static final int drawableBottomCompat=0x7f0400b5;

  public static final int drawableEndCompat=0x7f0400b6;

  public static final int drawableLeftCompat=0x7f0400b7;

  public static final int drawableRightCompat=0x7f0400b8;

  public static final int drawableSize=0x7f0400b9;

  public static final int drawableStartCompat=0x7f0400ba;

  public static final int drawableTint=0x7f0400bb;

  public static final int drawableTintMode=0x7f0400bc;

  public static final int drawableTopCompat=0x7f0400bd;

  public static final int drawerArrowStyle=0x7f0400be;

  public static final int dropDownListViewStyle=0x7f0400bf;

  /**
   * Comes after dropDownListViewStyle (0x7f0400bf) even though it reads alike, because the capital
   * D sorts before the lowercase d, so this gets 0x7f0400c0.
   */
  public static final int dropdownListPreferredItemHeight=0x7f0400c0;

  public static final int editTextBackground=0x7f0400c1;

  public static final int editTextColor=0x7f0400c2;

  public static final int editTextStyle=0x7f0400c3;

  public static final int elevation=0x7f0400c4;

  public static final int expandActivityOverflowButtonDrawable=0x7f0400ca;

  public static final int firstBaselineToTopHeight=0x7f0400de;

  public static final int font=0x7f0400e0;

  public static final int fontFamily=0x7f0400e1;

  /**
   * The six fontProvider fields sit at 0x7f0400e2 to 0x7f0400e7 with no gaps.
   */
  public static final int fontProviderAuthority=0x7f0400e2;

  public static final int fontProviderCerts=0x7f0400e3;

  public static final int fontProviderFetchStrategy=0x7f0400e4;

  public static final int fontProviderFetchTimeout=0x7f0400e5;

  public static final int fontProviderPackage=0x7f0400e6;

  public static final int fontProviderQuery=0x7f0400e7;

  public static final int fontStyle=0x7f0400e8;

  public static final int fontVariationSettings=0x7f0400e9;

  public static final int fontWeight=0x7f0400ea;

  public static final int gapBetweenBars=0x7f0400ed;

  public static final int goIcon=0x7f0400ef;

  public static final int height=0x7f0400f1;

  public static final int hideOnContentScroll=0x7f0400f6;

  public static final int homeAsUpIndicator=0x7f0400fb;

  public static final int homeLayout=0x7f0400fc;

  public static final int icon=0x7f0400fe;

  /**
   * Capitals sort first here too: iconTint (0x7f040104) and iconTintMode (0x7f040105) come before
   * iconifiedByDefault (0x7f040106).
   */
  public static final int iconTint=0x7f040104;

  public static final int iconTintMode=0x7f040105;

  public static final int iconifiedByDefault=0x7f040106;

  public static final int imageButtonStyle=0x7f040107;

  public static final int indeterminateProgressStyle=0x7f040108;

  public static final int initialActivityCount=0x7f040109;

  public static final int isLightTheme=0x7f04010b;

  public static final int itemPadding=0x7f040113;

  public static final int lastBaselineToBottomHeight=0x7f04011b;

  public static final int layout=0x7f04011c;

  /**
   * The widest jump in the class: layout is 0x7f04011c and this is 0x7f04015b, a gap of 63.
   */
  public static final int lineHeight=0x7f04015b;

  public static final int listChoiceBackgroundIndicator=0x7f04015d;

  public static final int listChoiceIndicatorMultipleAnimated=0x7f04015e;

  public static final int listChoiceIndicatorSingleAnimated=0x7f04015f;

  public static final int listDividerAlertDialog=0x7f040160;

  public static final int listItemLayout=0x7f040161;

  public static final int listLayout=0x7f040162;

  public static final int listMenuViewStyle=0x7f040163;

  public static final int listPopupWindowStyle=0x7f040164;

  /**
   * The seven listPreferredItem fields take 0x7f040165 to 0x7f04016b in a row.
   */
  public static final int listPreferredItemHeight=0x7f040165;

  public static final int listPreferredItemHeightLarge=0x7f040166;

  public static final int listPreferredItemHeightSmall=0x7f040167;

  public static final int listPreferredItemPaddingEnd=0x7f040168;

  public static final int listPreferredItemPaddingLeft=0x7f040169;

  public static final int listPreferredItemPaddingRight=0x7f04016a;

  public static final int listPreferredItemPaddingStart=0x7f04016b;

  public static final int logo=0x7f04016c;

  public static final int logoDescription=0x7f04016d;

  public static final int maxButtonHeight=0x7f040171;

  public static final int measureWithLargestChild=0x7f040173;

  public static final int menu=0x7f040174;

  public static final int multiChoiceItemLayout=0x7f040175;

  public static final int navigationContentDescription=0x7f040176;

  public static final int navigationIcon=0x7f040177;

  public static final int navigationMode=0x7f040178;

  public static final int numericModifiers=0x7f04017a;

  public static final int overlapAnchor=0x7f04017b;

  public static final int paddingBottomNoButtons=0x7f04017c;

  public static final int paddingEnd=0x7f04017d;

  public static final int paddingStart=0x7f04017e;

  public static final int paddingTopNoTitle=0x7f04017f;

  public static final int panelBackground=0x7f040180;

  public static final int panelMenuListTheme=0x7f040181;

  public static final int panelMenuListWidth=0x7f040182;

  public static final int popupMenuStyle=0x7f040188;

  public static final int popupTheme=0x7f040189;

  public static final int popupWindowStyle=0x7f04018a;

  public static final int preserveIconSpacing=0x7f04018b;

  public static final int progressBarPadding=0x7f04018d;

  public static final int progressBarStyle=0x7f04018e;

  public static final int queryBackground=0x7f0401a2;

  public static final int queryHint=0x7f0401a3;

  public static final int radioButtonStyle=0x7f0401a4;

  public static final int ratingBarStyle=0x7f0401a5;

  public static final int ratingBarStyleIndicator=0x7f0401a6;

  public static final int ratingBarStyleSmall=0x7f0401a7;

  public static final int searchHintIcon=0x7f0401ad;

  public static final int searchIcon=0x7f0401ae;

  public static final int searchViewStyle=0x7f0401af;

  public static final int seekBarStyle=0x7f0401b0;

  public static final int selectableItemBackground=0x7f0401b1;

  public static final int selectableItemBackgroundBorderless=0x7f0401b2;

  public static final int showAsAction=0x7f0401b3;

  public static final int showDividers=0x7f0401b4;

  public static final int showText=0x7f0401b6;

  public static final int showTitle=0x7f0401b7;

  public static final int singleChoiceItemLayout=0x7f0401b8;

  public static final int spinBars=0x7f0401be;

  public static final int spinnerDropDownItemStyle=0x7f0401bf;

  public static final int spinnerStyle=0x7f0401c0;

  public static final int splitTrack=0x7f0401c1;

  public static final int srcCompat=0x7f0401c2;

  /**
   * The only name with underscores; it is used exactly as spelled, like the other fields.
   */
  public static final int state_above_anchor=0x7f0401c4;

  public static final int subMenuArrow=0x7f0401cd;

  public static final int submitBackground=0x7f0401ce;

  public static final int subtitle=0x7f0401cf;

  public static final int subtitleTextAppearance=0x7f0401d0;

  public static final int subtitleTextColor=0x7f0401d1;

  public static final int subtitleTextStyle=0x7f0401d2;

  public static final int suggestionRowLayout=0x7f0401d3;

  public static final int switchMinWidth=0x7f0401d4;

  public static final int switchPadding=0x7f0401d5;

  public static final int switchStyle=0x7f0401d6;

  public static final int switchTextAppearance=0x7f0401d7;

  /**
   * Follows switchTextAppearance at 0x7f0401d7 with a jump of 27, to 0x7f0401f2.
   */
  public static final int textAllCaps=0x7f0401f2;

  public static final int textAppearanceLargePopupMenu=0x7f0401fd;

  public static final int textAppearanceListItem=0x7f0401fe;

  public static final int textAppearanceListItemSecondary=0x7f0401ff;

  public static final int textAppearanceListItemSmall=0x7f040200;

  public static final int textAppearancePopupMenuHeader=0x7f040202;

  public static final int textAppearanceSearchResultSubtitle=0x7f040203;

  public static final int textAppearanceSearchResultTitle=0x7f040204;

  public static final int textAppearanceSmallPopupMenu=0x7f040205;

  public static final int textColorAlertDialogListItem=0x7f040208;

  public static final int textColorSearchUrl=0x7f040209;

  public static final int textLocale=0x7f04020c;

  public static final int theme=0x7f04020e;

  public static final int thickness=0x7f04020f;

  public static final int thumbTextPadding=0x7f040210;

  public static final int thumbTint=0x7f040211;

  public static final int thumbTintMode=0x7f040212;

  public static final int tickMark=0x7f040213;

  public static final int tickMarkTint=0x7f040214;

  public static final int tickMarkTintMode=0x7f040215;

  public static final int tint=0x7f040216;

  public static final int tintMode=0x7f040217;

  public static final int title=0x7f040218;

  /**
   * Skips 0x7f040219 after title at 0x7f040218; the six titleMargin fields then run from
   * 0x7f04021a to 0x7f04021f.
   */
  public static final int titleMargin=0x7f04021a;

  public static final int titleMarginBottom=0x7f04021b;

  public static final int titleMarginEnd=0x7f04021c;

  public static final int titleMarginStart=0x7f04021d;

  public static final int titleMarginTop=0x7f04021e;

  public static final int titleMargins=0x7f04021f;

  public static final int titleTextAppearance=0x7f040220;

  public static final int titleTextColor=0x7f040221;

  public static final int titleTextStyle=0x7f040222;

  public static final int toolbarNavigationButtonStyle=0x7f040224;

  public static final int toolbarStyle=0x7f040225;

  public static final int tooltipForegroundColor=0x7f040226;

  public static final int tooltipFrameBackground=0x7f040227;

  public static final int tooltipText=0x7f040228;

  public static final int track=0x7f040229;

  public static final int trackTint=0x7f04022a;

  public static final int trackTintMode=0x7f04022b;

  public static final int ttcIndex=0x7f04022c;

  public static final int viewInflaterClass=0x7f04022e;

  public static final int voiceIcon=0x7f04022f;

  /**
   * The ten window fields take 0x7f040230 to 0x7f040239 in a row.
   */
  public static final int windowActionBar=0x7f040230;

  public static final int windowActionBarOverlay=0x7f040231;

  public static final int windowActionModeOverlay=0x7f040232;

  public static final int windowFixedHeightMajor=0x7f040233;

  public static final int windowFixedHeightMinor=0x7f040234;

  public static final int windowFixedWidthMajor=0x7f040235;

  public static final int windowFixedWidthMinor=0x7f040236;

  public static final int windowMinWidthMajor=0x7f040237;

  public static final int windowMinWidthMinor=0x7f040238;

  /**
   * Last and largest value, 0x7f040239 or 2130969145 in decimal, so every id in the class lies
   * between 0x7f040000 and this one.
   */
  public static final int windowNoTitle=0x7f040239;
}
