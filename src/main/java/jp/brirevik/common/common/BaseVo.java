package jp.brirevik.common.common;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 画面情報(VO)の基本クラス。<br>
 * 画面の戻り先JSP、メッセージ、エラー項目、妥当性確認、一覧(頁)情報を保持する。<br>
 * VOはセッションに格納されるため、システム情報(設定、ユーザ等)は要求毎に{@link #initVo}で設定し直す。<br>
 */
public class BaseVo implements VoInterface, Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long		serialVersionUID	= -3270406474577412873L;
	
	/**
	 * 一覧の1頁あたりの表示件数。
	 */
	public static final int			DATA_PER_PAGE		= 20;
	
	/**
	 * 必須エラーのメッセージコード。
	 */
	private static final String		MSG_REQUIRED		= "WC0001";
	
	/**
	 * 半角エラーのメッセージコード。
	 */
	private static final String		MSG_CODE			= "WC0002";
	
	/**
	 * 文字数エラーのメッセージコード。
	 */
	private static final String		MSG_LENGTH			= "WC0003";
	
	/**
	 * 数字エラーのメッセージコード。
	 */
	private static final String		MSG_NUMBER			= "WC0004";
	
	/**
	 * 数値エラーのメッセージコード。
	 */
	private static final String		MSG_NUMERIC			= "WC0005";
	
	/**
	 * 日付エラーのメッセージコード。
	 */
	private static final String		MSG_DATE			= "WC0006";
	
	/**
	 * 不一致エラーのメッセージコード。
	 */
	private static final String		MSG_COMPARE			= "WC0007";
	
	/**
	 * パスワード不一致エラーのメッセージコード。
	 */
	private static final String		MSG_PASSWORD		= "WC0008";
	
	/**
	 * 形式エラーのメッセージコード。
	 */
	private static final String		MSG_REGEX			= "WC0009";
	
	/**
	 * 同値エラーのメッセージコード。
	 */
	private static final String		MSG_SAME			= "WC0010";
	
	/**
	 * 妥当性確認エラーの例外コード。
	 */
	public static final int			EXC_VALIDATION		= 1001;
	
	/**
	 * 共通設定情報。
	 */
	protected transient Properties	cfg;
	
	/**
	 * メッセージ設定。
	 */
	protected transient Properties	msg;
	
	/**
	 * 名称設定。
	 */
	protected transient Properties	nam;
	
	/**
	 * コマンド。
	 */
	protected String				cmd;
	
	/**
	 * ASPユーザ情報。
	 */
	protected transient CmAspUserDto	aspUser;
	
	/**
	 * ログインユーザ情報。
	 */
	protected transient CmUserDto	user;
	
	/**
	 * サブタイトル。
	 */
	protected String				subTitle;
	
	/**
	 * メニュー(パンくず)。各行は{コマンド, 表示文字列}。
	 */
	protected String[][]			aryMenu;
	
	/**
	 * 一覧の表示件数。
	 */
	protected int					count;
	
	/**
	 * 妥当性確認結果。
	 */
	protected boolean				isValid;
	
	/**
	 * 画面用JS({@link #getDirectJs(Class, Object)})の出力要否。
	 */
	protected boolean				needDirectJs;
	
	/**
	 * 戻り先JSP。
	 */
	private String					retUrl;
	
	/**
	 * 共通CSS。
	 */
	private String					commonCss;
	
	/**
	 * 画面個別CSS。
	 */
	private String					extraCss;
	
	/**
	 * 画面個別JS。
	 */
	private List<String>			extraJs;
	
	/**
	 * メッセージ。
	 */
	private List<String>			messages;
	
	/**
	 * エラーメッセージ。
	 */
	private List<String>			errMessages;
	
	/**
	 * エラー項目(パラメータ名)。
	 */
	private List<String>			errFields;
	
	/**
	 * 前回の並べ替えキー。
	 */
	private String					formerKey;
	
	/**
	 * 選択された並べ替えキー(一覧検索用)。
	 */
	private String					selectKey;
	
	/**
	 * 昇順フラグ。
	 */
	private boolean					isAscending;
	
	/**
	 * 選択頁(1～)。
	 */
	private int						selectIndex;
	
	/**
	 * 1頁あたりの表示件数。
	 */
	private int						dataPerPage;
	
	/**
	 * 検索条件に該当する全件数。
	 */
	private int						countAllData;
	
	/**
	 * 頁切替コマンド。
	 */
	private String					pageCommand;
	
	/**
	 * 頁切替ボタン。各行は{頁番号, 表示文字列}。
	 */
	private String[][]				aryPageButton;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public BaseVo() {
		// List and array fields start non-null, so getters never return null for them.
		subTitle = "";
		aryMenu = new String[0][];
		extraJs = new ArrayList<String>();
		messages = new ArrayList<String>();
		errMessages = new ArrayList<String>();
		errFields = new ArrayList<String>();
		isValid = true;
		isAscending = true;
		selectIndex = 1;
		dataPerPage = DATA_PER_PAGE;
		aryPageButton = new String[0][];
	}
	
	/**
	 * システム情報を設定し、サブタイトルと項目名を設定する。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param nam 名称設定
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		this.cfg = cfg;
		this.msg = msg;
		this.nam = nam;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		// ユーザに共通CSSが設定されていればそれを用いる
		if (user != null && user.getCommonCss() != null && !user.getCommonCss().isEmpty()) {
			commonCss = user.getCommonCss();
		}
		// These hooks run after every field above is set, so overrides can use msg and nam.
		setSubTitle();
		setFieldsName();
	}
	
	/**
	 * システム情報(名称設定無し)を設定し、サブタイトルと項目名を設定する。<br>
	 * 名称設定を持たない画面から用いる({@link #getName}はキーを返す)。<br>
	 * @param cfg 共通設定情報
	 * @param msg メッセージ設定
	 * @param cmd コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user ログインユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, String cmd, CmAspUserDto aspUser, CmUserDto user) {
		initVo(cfg, msg, null, cmd, aspUser, user);
	}
	
	/**
	 * サブタイトルとメニューを設定する。<br>
	 * 各画面で上書きする。既定ではどちらも空。<br>
	 */
	protected void setSubTitle() {
		subTitle = "";
		aryMenu = new String[0][];
	}
	
	/**
	 * 項目名称(NAM_)、文字数(LEN_)を設定する。<br>
	 * 各画面で上書きする。共通の項目名は無い。<br>
	 */
	protected void setFieldsName() {
		// 共通の項目名称は無い(各画面で設定する)
	}
	
	/**
	 * リクエストパラメータから値を取得する。<br>
	 * 各画面で上書きする。共通のパラメータは無い。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// 共通のパラメータは無い(各画面で取得する)
	}
	
	/**
	 * 名称設定から名称を取得する。<br>
	 * @param key 名称キー
	 * @return 名称(未定義の場合はキー)
	 */
	public String getName(String key) {
		// An undefined key, or a missing name table, returns the key itself.
		return nam == null ? key : nam.getProperty(key, key);
	}
	
	/**
	 * クラス名(完全修飾名)を取得する。<br>
	 * @return クラス名
	 */
	public String getClassName() {
		return getClass().getName();
	}
	
	/**
	 * クラス名から戻り先JSPを設定する。<br>
	 * jp.brirevik.{パッケージ}.vo.{名前}Vo は /jsp/{パッケージ}/{名前(先頭小文字)}.jsp となる。<br>
	 * @param className クラス名(完全修飾名)
	 */
	public void setViewPath(String className) {
		// Example: jp.brirevik.common.vo.LoginVo gives name Login and package common, which yields
		// /jsp/common/login.jsp. A class directly under jp.brirevik.vo yields /jsp/{name}.jsp.
		String path = className.replaceFirst("^jp\\.brirevik\\.", "");
		String name = path.substring(path.lastIndexOf('.') + 1).replaceFirst("Vo$", "");
		String pkg = path.lastIndexOf('.') < 0 ? "" : path.substring(0, path.lastIndexOf('.'));
		pkg = pkg.replaceFirst("\\.?vo$", "").replace('.', '/');
		StringBuffer sb = new StringBuffer("/jsp/");
		if (!pkg.isEmpty()) {
			sb.append(pkg).append("/");
		}
		sb.append(Character.toLowerCase(name.charAt(0))).append(name.substring(1)).append(".jsp");
		retUrl = sb.toString();
	}
	
	/**
	 * 戻り先JSPを取得する。<br>
	 * @return 戻り先JSP
	 */
	public String getRetUrl() {
		return retUrl;
	}
	
	/**
	 * 戻り先JSPを設定する。<br>
	 * @param retUrl 戻り先JSP
	 */
	public void setRetUrl(String retUrl) {
		this.retUrl = retUrl;
	}
	
	/**
	 * コマンドを取得する。<br>
	 * @return コマンド
	 */
	public String getCmd() {
		return cmd;
	}
	
	/**
	 * サブタイトルを取得する。<br>
	 * @return サブタイトル
	 */
	public String getSubTitle() {
		return subTitle;
	}
	
	/**
	 * メニューを取得する。<br>
	 * @return メニュー(各行は{コマンド, 表示文字列})
	 */
	public String[][] getAryMenu() {
		return getAryField(aryMenu);
	}
	
	/**
	 * メニューを1段(メニューへ)で作成する。<br>
	 * @param menuCmd メニュー表示コマンド
	 */
	protected void createAryMenu(String menuCmd) {
		aryMenu = new String[][] { { menuCmd, "メニューへ" } };
	}
	
	/**
	 * メニューを2段(メニューへ、指定画面へ)で作成する。<br>
	 * @param menuCmd メニュー表示コマンド
	 * @param subMenu 下位メニュー{コマンド, 名称}
	 */
	protected void createAryMenu(String menuCmd, String[] subMenu) {
		// subMenu needs at least two elements: a command and a name.
		aryMenu = new String[][] { { menuCmd, "メニューへ" }, { subMenu[0], subMenu[1] + "へ" } };
	}
	
	/**
	 * メニューに1行追加する。<br>
	 * @param menuCmd コマンド
	 * @param label 表示文字列
	 */
	protected void addAryMenu(String menuCmd, String label) {
		String[][] ary = new String[aryMenu.length + 1][];
		System.arraycopy(aryMenu, 0, ary, 0, aryMenu.length);
		ary[aryMenu.length] = new String[] { menuCmd, label };
		aryMenu = ary;
	}
	
	/**
	 * 共通CSSを取得する。<br>
	 * @return 共通CSS
	 */
	public String getCommonCss() {
		return commonCss;
	}
	
	/**
	 * 共通CSSを設定する。<br>
	 * @param commonCss 共通CSS
	 */
	public void setCommonCss(String commonCss) {
		this.commonCss = commonCss;
	}
	
	/**
	 * 画面個別CSSを取得する。<br>
	 * @return 画面個別CSS
	 */
	public String getExtraCss() {
		return extraCss;
	}
	
	/**
	 * 画面個別CSSを設定する。<br>
	 * @param extraCss 画面個別CSS
	 */
	public void setExtraCss(String extraCss) {
		this.extraCss = extraCss;
	}
	
	/**
	 * 画面個別JSを取得する。<br>
	 * @return 画面個別JS
	 */
	public String[] getExtraJs() {
		return extraJs.toArray(new String[extraJs.size()]);
	}
	
	/**
	 * 画面個別JSを、指定したもの1つにする。<br>
	 * @param js 画面個別JS
	 */
	public void setExtraJs(String js) {
		extraJs.clear();
		extraJs.add(js);
	}
	
	/**
	 * 画面個別JSを追加する。<br>
	 * @param js 画面個別JS
	 */
	public void addExtraJs(String js) {
		extraJs.add(js);
	}
	
	/**
	 * 画面用JSの出力要否を取得する。<br>
	 * @return 出力要否
	 */
	public boolean isNeedDirectJs() {
		return needDirectJs;
	}
	
	// ---------------------------------------------------------------------
	// メッセージ
	
	/**
	 * メッセージを設定する(既に設定されているメッセージには追加する)。<br>
	 * @param message メッセージ
	 */
	public void setMessage(String message) {
		messages.add(message);
	}
	
	/**
	 * メッセージを取得する。<br>
	 * @return メッセージ
	 */
	public List<String> getMessages() {
		return new ArrayList<String>(messages);
	}
	
	/**
	 * エラーメッセージを追加する。<br>
	 * @param errMessage エラーメッセージ
	 */
	@Override
	public void addErrMessage(String errMessage) {
		errMessages.add(errMessage);
	}
	
	/**
	 * エラーメッセージを取得する。<br>
	 * @return エラーメッセージ
	 */
	public List<String> getErrMessages() {
		return new ArrayList<String>(errMessages);
	}
	
	/**
	 * メッセージとエラーメッセージを消去する。<br>
	 */
	public void clearMessage() {
		messages.clear();
		errMessages.clear();
	}
	
	/**
	 * エラー項目を追加する。<br>
	 * @param field 項目(パラメータ名)
	 */
	public void addErrField(String field) {
		// A field failing several checks is listed once, while each failure still adds its own
		// message.
		if (!errFields.contains(field)) {
			errFields.add(field);
		}
	}
	
	/**
	 * エラー項目を取得する。<br>
	 * @return エラー項目(パラメータ名)
	 */
	public List<String> getErrFields() {
		return new ArrayList<String>(errFields);
	}
	
	/**
	 * 項目がエラー項目かを確認する。<br>
	 * @param field 項目(パラメータ名)
	 * @return エラー項目の場合true
	 */
	public boolean isErrField(String field) {
		return errFields.contains(field);
	}
	
	/**
	 * エラー項目を消去する。<br>
	 */
	public void clearErrField() {
		errFields.clear();
	}
	
	// ---------------------------------------------------------------------
	// 妥当性確認
	
	/**
	 * 妥当性確認を開始する(結果を有効にし、エラー項目を消去する)。<br>
	 */
	protected void startValidation() {
		// Only error fields are cleared here. Error messages keep accumulating until clearMessage.
		isValid = true;
		clearErrField();
	}
	
	/**
	 * 妥当性確認を終了する。<br>
	 * @throws MospException 妥当でない項目があった場合
	 */
	protected void endValidation() throws MospException {
		if (!isValid) {
			throw new MospException(EXC_VALIDATION);
		}
	}
	
	/**
	 * 妥当性確認エラーを設定する。<br>
	 * @param msgCode メッセージコード
	 * @param rep 置換文字列
	 * @param field エラー項目
	 */
	protected void setValidationError(String msgCode, String rep, String field) {
		// The field is marked invalid before the message lookup. If the lookup throws
		// MospException, the raw code and replacement are shown instead, for example
		// "WC0003(Name,20)".
		isValid = false;
		addErrField(field);
		try {
			addErrMessage(MospUtility.getMessage(msg, msgCode, rep));
		} catch (MospException e) {
			addErrMessage(msgCode + "(" + rep + ")");
		}
	}
	
	/**
	 * 必須確認を行う。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkRequired(String value, String name, String field) {
		// A value of only whitespace counts as missing.
		if (value == null || value.trim().isEmpty()) {
			setValidationError(MSG_REQUIRED, name, field);
		}
	}
	
	/**
	 * 半角(英数字・記号)確認を行う。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkCode(String value, String name, String field) {
		// [!-~] is printable ASCII without the space character. Empty and null values pass, and
		// missing values are left to checkRequired.
		if (value != null && !value.matches("[!-~]*")) {
			setValidationError(MSG_CODE, name, field);
		}
	}
	
	/**
	 * 文字数確認を行う。<br>
	 * @param value 値
	 * @param length 最大文字数
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkLength(String value, int length, String name, String field) {
		if (value != null && value.length() > length) {
			// The replacement text is "name,length", for example "Name,20".
			setValidationError(MSG_LENGTH, name + "," + length, field);
		}
	}
	
	/**
	 * 数字(0～9のみ)確認を行う。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkNumber(String value, String name, String field) {
		// An empty string passes.
		if (value != null && !value.matches("[0-9]*")) {
			setValidationError(MSG_NUMBER, name, field);
		}
	}
	
	/**
	 * 数値(符号、小数を含む)確認を行う。<br>
	 * @param value 値
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkNumeric(String value, String name, String field) {
		// Accepts "-12.5" and "0". Rejects "+1", ".5", "1." and "1e3". An empty string passes.
		if (value != null && !value.isEmpty() && !value.matches("-?[0-9]+(\\.[0-9]+)?")) {
			setValidationError(MSG_NUMERIC, name, field);
		}
	}
	
	/**
	 * 日付確認を行う。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkDate(int year, int month, int day, String name, String field) {
		// Callers pass months 1 to 12. chkDate receives the month shifted down by one, so December
		// arrives as 11.
		if (!ValidateUtility.chkDate(year, month - 1, day)) {
			setValidationError(MSG_DATE, name, field);
		}
	}
	
	/**
	 * 正規表現による形式確認を行う。<br>
	 * @param value 値(nullは空文字として確認)
	 * @param regex 正規表現
	 * @param name 項目名
	 * @param field 項目(パラメータ名)
	 */
	protected void checkRegex(String value, String regex, String name, String field) {
		// String.matches needs the whole value to match the pattern. Null is checked as an empty
		// string.
		if (!(value == null ? "" : value).matches(regex)) {
			setValidationError(MSG_REGEX, name, field);
		}
	}
	
	/**
	 * 2つの値を比較する。<br>
	 * @param value1 値1
	 * @param value2 値2
	 * @param type 比較種別(0:一致すること、1:一致しないこと)
	 * @param name 項目名
	 * @param field1 項目1(パラメータ名)
	 * @param field2 項目2(パラメータ名)
	 */
	protected void checkCompare(String value1, String value2, int type, String name, String field1, String field2) {
		// Two nulls count as equal.
		boolean isSame = value1 == null ? value2 == null : value1.equals(value2);
		if (type == 0 && !isSame) {
			setValidationError(MSG_COMPARE, name, field1);
			// Both fields are highlighted, but only one message is added.
			addErrField(field2);
		} else if (type != 0 && isSame) {
			setValidationError(MSG_SAME, name, field1);
			addErrField(field2);
		}
	}
	
	/**
	 * 入力パスワード(ダイジェスト)と現在のパスワードを比較する。<br>
	 * @param inputPassword 入力パスワード(ダイジェスト)
	 * @param currentPassword 現在のパスワード
	 * @param field 項目(パラメータ名)
	 */
	protected void checkPassword(String inputPassword, String currentPassword, String field) {
		// A null input fails even when the current password is also null.
		if (inputPassword == null || !inputPassword.equals(currentPassword)) {
			setValidationError(MSG_PASSWORD, "", field);
		}
	}
	
	// ---------------------------------------------------------------------
	// 変換
	
	/**
	 * HTMLエスケープを行う。<br>
	 * @param str 文字列
	 * @return エスケープした文字列(nullの場合は空文字)
	 */
	public static String escapeHTML(String str) {
		if (str == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (char c : str.toCharArray()) {
			switch (c) {
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&#39;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 配列の各要素をHTMLエスケープする。<br>
	 * @param ary 配列
	 * @return エスケープした配列
	 */
	protected String[] escapeArray(String[] ary) {
		String[] escaped = new String[ary.length];
		for (int i = 0; i < ary.length; i++) {
			escaped[i] = escapeHTML(ary[i]);
		}
		return escaped;
	}
	
	/**
	 * 二次元配列の各要素をHTMLエスケープする。<br>
	 * @param ary 配列
	 * @return エスケープした配列
	 */
	protected String[][] escapeArray(String[][] ary) {
		String[][] escaped = new String[ary.length][];
		for (int i = 0; i < ary.length; i++) {
			escaped[i] = escapeArray(ary[i]);
		}
		return escaped;
	}
	
	/**
	 * パラメータを数値に変換する。<br>
	 * @param param パラメータ
	 * @return 数値(数値でない場合は0)
	 */
	public int getIntParam(String param) {
		try {
			// Null, non-numeric, decimal or out-of-range input all fall into the catch and return
			// 0. " 12 " returns 12.
			return Integer.parseInt(param.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
	
	/**
	 * チェックボックスのパラメータを値にする。<br>
	 * @param param パラメータ(チェック無しの場合はnull)
	 * @return チェック有りの場合"1"、無しの場合"0"
	 */
	protected String getCheckBoxParam(String param) {
		// An unchecked box is not sent in the form, so null means unchecked and any value present
		// means checked.
		return param == null ? "0" : "1";
	}
	
	/**
	 * チェックボックスの値をchecked属性にする。<br>
	 * @param value 値("1"がチェック有り)
	 * @return チェック有りの場合"checked"、無しの場合空文字
	 */
	protected String getCheckBoxChecked(String value) {
		return "1".equals(value) ? "checked" : "";
	}
	
	/**
	 * コード配列からコードの名称を取得する。<br>
	 * @param code コード
	 * @param ary コード配列(各行は{コード, 名称})
	 * @return 名称(該当が無い場合は空文字)
	 */
	protected String getCodeName(String code, String[][] ary) {
		if (code == null || ary == null) {
			return "";
		}
		for (String[] row : ary) {
			// Rows shorter than two elements are skipped. The first matching code wins.
			if (row.length > 1 && code.equals(row[0])) {
				return row[1];
			}
		}
		return "";
	}
	
	/**
	 * 二次元配列の複製を取得する(内部の配列も複製する)。<br>
	 * @param ary 配列
	 * @return 複製(nullの場合はnull)
	 */
	protected String[][] getAryField(String[][] ary) {
		if (ary == null) {
			return null;
		}
		String[][] copy = new String[ary.length][];
		for (int i = 0; i < ary.length; i++) {
			// Null rows stay null in the copy.
			copy[i] = ary[i] == null ? null : ary[i].clone();
		}
		return copy;
	}
	
	/**
	 * 日付の複製を取得する。<br>
	 * @param date 日付
	 * @return 複製(nullの場合はnull)
	 */
	protected Date getDateField(Date date) {
		return date == null ? null : new Date(date.getTime());
	}
	
	// ---------------------------------------------------------------------
	// 画面用JS
	
	/**
	 * クラスの公開定数を画面用JSの変数宣言にする。<br>
	 * @param cls クラス
	 * @return JS文字列
	 * @throws IllegalAccessException 定数を取得できない場合
	 */
	public String getDirectJs(Class<?> cls) throws IllegalAccessException {
		return makeDirectJs(cls, null);
	}
	
	/**
	 * クラスの公開定数とインスタンスの公開項目(NAM_、LEN_等)を画面用JSの変数宣言にする。<br>
	 * @param cls クラス
	 * @param obj インスタンス
	 * @return JS文字列
	 * @throws IllegalAccessException 項目を取得できない場合
	 */
	public String getDirectJs(Class<?> cls, Object obj) throws IllegalAccessException {
		return makeDirectJs(cls, obj);
	}
	
	/**
	 * 公開項目の文字列、数値、真偽値を「var 名前 = 値;」の並びにする。<br>
	 * @param cls クラス
	 * @param obj インスタンス(nullの場合は定数のみ)
	 * @return JS文字列
	 * @throws IllegalAccessException 項目を取得できない場合
	 */
	private String makeDirectJs(Class<?> cls, Object obj) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		for (Field field : cls.getFields()) {
			boolean isStatic = Modifier.isStatic(field.getModifiers());
			// Instance fields are skipped when obj is null. getFields returns public fields,
			// inherited ones included.
			if (!isStatic && obj == null) {
				continue;
			}
			Object value = field.get(isStatic ? null : obj);
			// Only String, Number and Boolean values produce output. Null values and other types
			// are skipped without notice.
			if (value instanceof String) {
				sb.append("var ").append(field.getName()).append(" = \"").append(escapeJs((String) value)).append(
						"\";");
			} else if (value instanceof Number || value instanceof Boolean) {
				sb.append("var ").append(field.getName()).append(" = ").append(value).append(";");
			}
		}
		return sb.toString();
	}
	
	/**
	 * コード配列をJSの配列変数宣言にする。<br>
	 * @param name 変数名
	 * @param ary コード配列
	 * @return JS文字列(例: var NAME = [["1","a"],["2","b"]];)
	 */
	protected String getArrayCodeJs(String name, String[][] ary) {
		StringBuffer sb = new StringBuffer("var ").append(name).append(" = [");
		for (int i = 0; ary != null && i < ary.length; i++) {
			sb.append(i == 0 ? "[" : ",[");
			// Each row must be non-null. Null elements are written as "".
			for (int j = 0; j < ary[i].length; j++) {
				sb.append(j == 0 ? "\"" : ",\"").append(escapeJs(ary[i][j])).append("\"");
			}
			sb.append("]");
		}
		return sb.append("];").toString();
	}
	
	/**
	 * JSの文字列リテラル用にエスケープする。<br>
	 * @param str 文字列
	 * @return エスケープした文字列
	 */
	private static String escapeJs(String str) {
		if (str == null) {
			return "";
		}
		// The backslash is replaced first so backslashes added by later replacements are not
		// doubled. "</" becomes "<\/" so a value such as "</script>" cannot end an enclosing
		// script block.
		return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\r", "\\r").replace(
				"\n", "\\n").replace("</", "<\\/");
	}
	
	// ---------------------------------------------------------------------
	// 一覧(頁)
	
	/**
	 * 一覧の表示件数を取得する。<br>
	 * @return 表示件数
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * 前回の並べ替えキーを取得する。<br>
	 * @return 並べ替えキー
	 */
	public String getFormerKey() {
		return formerKey;
	}
	
	/**
	 * 前回の並べ替えキーを設定する。<br>
	 * @param formerKey 並べ替えキー
	 */
	public void setFormerKey(String formerKey) {
		this.formerKey = formerKey;
	}
	
	/**
	 * 並べ替えキーを選択する。<br>
	 * 前回と同じキーの場合は昇順と降順を入れ替え、異なるキーの場合は昇順にする。<br>
	 * @param sortKey 並べ替えキー
	 */
	public void setSortKey(String sortKey) {
		if (sortKey != null && sortKey.equals(selectKey)) {
			isAscending = !isAscending;
		} else {
			selectKey = sortKey;
			isAscending = true;
		}
	}
	
	/**
	 * 選択された並べ替えキーを取得する。<br>
	 * @return 並べ替えキー
	 */
	public String getSelectKey() {
		return selectKey;
	}
	
	/**
	 * 昇順フラグを取得する。<br>
	 * @return 昇順の場合true
	 */
	public boolean getIsAscending() {
		return isAscending;
	}
	
	/**
	 * 昇順フラグを設定する。<br>
	 * @param isAscending 昇順の場合true
	 */
	public void setIsAscending(boolean isAscending) {
		this.isAscending = isAscending;
	}
	
	/**
	 * 選択頁を取得する。<br>
	 * @return 選択頁(1～)
	 */
	public int getSelectIndex() {
		return selectIndex;
	}
	
	/**
	 * 選択頁を設定する。<br>
	 * @param selectIndex 選択頁(1～)
	 */
	public void setSelectIndex(int selectIndex) {
		// Values below 1 become 1.
		this.selectIndex = selectIndex < 1 ? 1 : selectIndex;
	}
	
	/**
	 * 1頁あたりの表示件数を取得する。<br>
	 * @return 表示件数
	 */
	public int getDataPerPage() {
		return dataPerPage;
	}
	
	/**
	 * 選択頁の先頭データの位置(0～)を取得する。<br>
	 * @return 位置
	 */
	public int getOffset() {
		// Example: page 3 at 20 per page starts at position 40.
		return (selectIndex - 1) * dataPerPage;
	}
	
	/**
	 * 検索条件に該当する全件数を取得する。<br>
	 * @return 全件数
	 */
	public int getCountAllData() {
		return countAllData;
	}
	
	/**
	 * 検索条件に該当する全件数を設定し、頁切替ボタンを作成する。<br>
	 * @param countAllData 全件数
	 */
	public void setCountAllData(int countAllData) {
		this.countAllData = countAllData;
		// Rebuilds the page buttons, which may also lower selectIndex.
		setPageButton();
	}
	
	/**
	 * 頁切替コマンドを取得する。<br>
	 * @return 頁切替コマンド
	 */
	public String getPageCommand() {
		return pageCommand;
	}
	
	/**
	 * 頁切替コマンドを設定する。<br>
	 * @param pageCommand 頁切替コマンド
	 */
	public void setPageCommand(String pageCommand) {
		this.pageCommand = pageCommand;
	}
	
	/**
	 * 一覧情報(頁、件数)を初期化する。<br>
	 */
	public void initListInfo() {
		// The sort key and sort direction are left unchanged.
		selectIndex = 1;
		count = 0;
		countAllData = 0;
		aryPageButton = new String[0][];
	}
	
	/**
	 * 全件数(未設定の場合は表示件数)から頁切替ボタンを作成する。<br>
	 * 選択頁が頁数を超える場合は最終頁にする。<br>
	 */
	public void setPageButton() {
		// This is ceiling division, using the larger of the total and the shown count. 41 rows at
		// 20 per page gives 3 pages. 0 rows still gives 1 page.
		int all = Math.max(countAllData, count);
		int pages = Math.max(1, (all + dataPerPage - 1) / dataPerPage);
		// Pulls the selected page back to the last page when the total shrinks, so getOffset stays
		// within the data.
		if (selectIndex > pages) {
			selectIndex = pages;
		}
		aryPageButton = new String[pages][];
		for (int i = 0; i < pages; i++) {
			aryPageButton[i] = new String[] { String.valueOf(i + 1), String.valueOf(i + 1) };
		}
	}
	
	/**
	 * 頁切替ボタンを取得する。<br>
	 * @return 頁切替ボタン(各行は{頁番号, 表示文字列})
	 */
	public String[][] getAryPageButton() {
		return getAryField(aryPageButton);
	}
	
	/**
	 * nullを空文字にする。<br>
	 * @param str 文字列
	 * @return 文字列(nullの場合は空文字)
	 */
	protected String nvl(String str) {
		return str == null ? "" : str;
	}
	
}
