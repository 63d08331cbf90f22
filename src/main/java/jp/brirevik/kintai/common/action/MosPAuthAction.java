/*
 * Logs a user in from the login form. The constructor turns off the session, user, authority and
 * startup-sequence checks, since nobody is logged in yet. action() puts a fresh MosPLoginVo on the
 * request, then authentication() resolves the ASP user, checks the id and password, rejects
 * employees without a reached entry date and picks the next screen. Only after all of these
 * succeed is any old session invalidated and a new one filled with aspUser and user, so a step
 * that throws MospException leaves the earlier session in place.
 */
package jp.brirevik.kintai.common.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.bean.AuthBean;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.part.MosPCodePart;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.part.HumanPart;
import jp.brirevik.kintai.common.vo.MosPLoginVo;

/**
 * 認証処理を行う。
 */
public class MosPAuthAction extends MosPAction {

	/**
	 * コンストラクタ。<br>
	 * 引数無しコンストラクタ。<br>
	 * スーパークラスの引数無しコンストラクタを実行して初期化する。
	 */
	public MosPAuthAction() {
		super();
		//	セッションを用いない
		setNeedSession(false);
		//	ASPユーザ取得を省略
		setNeedAspUser(false);
		//	一般ユーザ取得を省略
		setNeedUser(false);
		//	権限チェックを省略
		setCheckAuth(false);
		//	起動時処理確認を省略
		setCheckProcSeq(false);
	}
	
	/**
	 * {@link MosPAction#action()}参照。
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		// 初期処理
		init();
		//	認証処理
		authentication();
	}
	
	/**
	 * 個別Voを取得する。
	 * @return 個別Vo
	 */
	protected BaseVo getSpecificVo() {
		// login() and setNextPage() cast getVo() to MosPLoginVo, so this must keep returning that
		// type.
		return new MosPLoginVo(cfg, msg, nam, cmd, aspUser,
				user);
	}
	
	/**
	 * {@link MosPAction#init()}参照。
	 * @throws Exception 例外
	 */
	@Override
	protected void init() throws Exception {
		//	表示情報の設定を取得
		BaseVo vo = getSpecificVo();
		//	システム情報設定
		vo.initVo(cfg, msg, nam, cmd, aspUser, user);
		//	表示情報の以前に格納されたエラーメッセージ・エラーフィールドを削除
		vo.clearMessage();
		// The return URL set below stays in effect if authentication stops before setNextPage()
		// replaces it with /srv/.
		vo.clearErrField();
		//	表示情報をリクエストに設定
		setVo(vo);
		//	表示情報でURLを設定
		setUrl(vo.getRetUrl());
	}
	
	/**
	 * 認証と認証後画面遷移設定を行う。<br>
	 * @throws Exception 例外
	 */
	protected void authentication() throws Exception {
		//	ASPユーザ設定
		setAspUser();
		// ログイン処理
		login();
		// 入社日チェック
		checkEmployDate();
		// 次画面情報設定
		setNextPage();
		//	セッション情報があれば破棄
		if (VariousUtil.isNotNull(session)) {
			// Dropping the old session before creating a new one means the logged-in user never
			// keeps a session from before login.
			session.invalidate();
		}
		//	新しくセッションを取得
		session = request.getSession(true);
		//	セッション情報にASPユーザ情報を設定
		session.setAttribute("aspUser", aspUser);
		//	セッション情報に一般ユーザ情報を設定
		session.setAttribute("user", user);
		//	リクエストに一般ユーザ情報を設定
		request.setAttribute("user", user);
		//	ログ出力
		LogUtility.log(request, 4, "MosP情報", "ログイン");
	}
	
	/**
	 * ログイン処理を行う。<br>
	 * @throws Exception 例外
	 */
	protected void login() throws Exception {
		//	表示情報を取得
		MosPLoginVo vo = (MosPLoginVo) getVo();
		//	画面情報設定
		vo.setParams(request);
		//	アクション動作に必要なVO情報のバリデーションを行う。
		vo.validate();
		//	データベース接続
		getConnection();
		//	認証を行う。
		AuthBean auth = new AuthBean(cfg,	cmd, aspUser, conn, hasMospSeJar());
		// Failure is read from isErrMessage() just below.
		auth.login(vo.getUserId(), vo.getPass());
		//	認証処理中エラーが発生している場合
		if (auth.isErrMessage()) {
			//	画面にエラーメッセージを表示する
			addErrMessage(getMessage(auth.getErrMessageCode(), ""));
			// Throwing here happens before user is assigned and before commit() runs.
			throw new MospException(auth.getMosPExceptionCode());
		}
		//	CmUserDtoを取得
		user = auth.getCmUserDto();
		//	コミットを行う
		commit();
	}
	
	/**
	 * 認証後の画面遷移を設定する。
	 * @throws Exception 例外
	 */
	protected void setNextPage() throws Exception {
		//	表示情報を取得
		MosPLoginVo vo = (MosPLoginVo) getVo();
		//	デフォルトのコマンドを設定
		String nextCmd = "C1060";
		//  次ページパスワード変更に行くかどうかのフラグ
		boolean validPassWord = true;
		//	PartStoreから共通コードパーツを取得
		MosPCodePart mospcode = (MosPCodePart)part().get(MosPCodePart.class);
		//	パスワード変更日チェック
		if (mospcode.isExpirePassWord(user.getChangePass())
				// 初期パスワードの場合はパスワード変更画面に遷移
				|| VariousUtil.isDefaultPassWord(user.getUserId(), vo.getPass())) {
			// An expired or default password sends the user to C1052, and validPassWord set to
			// false keeps both branches below from overriding that choice.
			nextCmd = "C1052";
			validPassWord = false;
		}
		//	管理者権限の場合、システム設定画面へCommon CSSを変更
		if (user.getAuthority().equals("99") && validPassWord) {
			// For an authority "99" user with a valid password, nextCmd becomes S2910 here. The
			// employee check below still runs afterwards.
			user.setCommonCss("/pub/common/css/mosp_admin.css");
			nextCmd = "S2910";
		}
		//	PartStoreから権限管理パーツを取得
		MosPMenuPart menu = (MosPMenuPart)part().get(MosPMenuPart.class);
		//	システム全体の権限を取得
		if (MosPMenuPart.isEmployeeUser(menu.getUserAuthInfo()) && validPassWord) {
			// This check comes last, so K1014 wins over S2910 when both apply.
			nextCmd = "K1014";
		}
		//	次画面設定
		setNextCmd(nextCmd);
		//	URL設定
		setUrl("/srv/");
	}
	
	/**
	 * 従業員の入社日をチェックする。<br>
	 * 入社日が未登録、またはシステム日付より後の場合はMosP例外をスローする。<br>
	 * @throws Exception 例外
	 */
	protected void checkEmployDate() throws Exception {
		//	PartStoreから人事情報パーツを取得
		HumanPart human = (HumanPart)part().get(HumanPart.class);
		//	入社日格納変数を宣言
		Date entranceDate = null;
		//	入社日取得
		HumanBasisDtoInterface dto = human.getBasisInfo(user.getKCode());
		//	DTOが有効な場合
		if (VariousUtil.isNotNull(dto)) {
			//	入社日を抽出
			entranceDate = DateUtil.convIntegerDateToDate(dto.getNyDate());
		}
		//	管理者用の場合
		if (user.getAuthority().equals("99")) {
			//	最小値を入社日とする
			entranceDate = new Date(0);
		}
		//	入社日が登録されていない または 入社日がシステム日付より後の場合
		if (entranceDate == null || DateUtil.getSystemDate().compareTo(entranceDate) < 0) {
			//	エラーメッセージを設定
			addErrMessage(getMessage("WC1002", ""));
			//	未登録または未到来の場合、処理停止
			throw new MospException(1002);
		}
	}
	
	/**
	 * ASPユーザを設定する。<br>
	 * 稼働形態に応じて取得先を変更する。<br>
	 * @throws Exception 例外
	 */
	protected void setAspUser() throws Exception {
		// The ASP flag selects where the ASP user comes from. Values 0 and 1 read it from the
		// existing session, 2 builds a new one, and any other value throws 5003.
		switch (MospUtility.getAspFlag(cfg)) {
			case 0:
			case 1:
				session = request.getSession(false);
				// getSession(false) creates no session, so these modes rely on an earlier request
				// having stored aspUser, as MosPIndexAction does.
				aspUser = (CmAspUserDto) session.getAttribute("aspUser");
				//	画面遷移の為に事前にリクエストに設定しておく
				BaseVo aspVo = (BaseVo) request.getAttribute("vo");
				BaseVo vo = this.getVo();
				// This overwrites the return URL that init() gave the login vo with the one on the
				// vo already in the request.
				vo.setRetUrl(aspVo.getRetUrl());
				break;
			case 2:
				createAspUser();
				break;
			default: throw new MospException(5003);
		}
	}
}
