/*
 * Drives the password change screen. action() fills the VO from the request, runs init, then picks
 * show, update or forceChange by the command code. init sets the menu and puts the VO in mode 1.
 * show fills in the logged-in user's ID and name and sets mode 0; forceChange calls show and then
 * sets mode 1 again. update stores the encrypted new password with a change time and commits it.
 */
package jp.brirevik.kintai.common.action;

import java.util.Date;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.vo.MosPPasswordVo;

public class MosPPasswordAction extends MosPAction {
	
	/**
	 * パスワード変更画面表示コマンド。
	 */
	private static final String		CMD_PASSWORD_SHOW			= "C1050";
	
	/**
	 * パスワード変更画面更新コマンド。
	 */
	private static final String		CMD_PASSWORD_CHANGE			= "C1051";
	
	/**
	 * パスワード変更画面登録のみコマンド。
	 */
	public static final String		CMD_PASSWORD_FORCE_CHANGE	= "C1052";
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// パラメータ設定
		prepareVo(false);
		// 初期化
		init();
		// Any command other than these three throws MospException 5001, after init has already set
		// the menu and mode.
		if (cmd.equals(CMD_PASSWORD_SHOW)) {
			// パスワード変更画面表示
			show();
		} else if (cmd.equals(CMD_PASSWORD_CHANGE)) {
			// パスワード変更画面更新
			update();
		} else if (cmd.equals(CMD_PASSWORD_FORCE_CHANGE)) {
			// パスワード変更画面登録のみ
			forceChange();
		} else {
			// コマンド無し
			throw new MospException(5001);
		}
	}
	
	@Override
	protected BaseVo getSpecificVo() {
		return new MosPPasswordVo();
	}
	
	@Override
	protected void init() throws Exception {
		// VO取得
		MosPPasswordVo vo = (MosPPasswordVo)getVo();
		// メニュー設定
		vo.setAryMenu("K1910");
		// Set after the default menu, so users with system authority get the system menu instead.
		if (hasSystemAuth()) {
			// システム権限を保有している場合
			vo.setAryMenu("S2910");
		}
		// Mode 1 stays unless show or update later sets it to 0.
		vo.setMode(1);
	}
	
	@Override
	protected void show() throws Exception {
		// VO取得
		MosPPasswordVo vo = (MosPPasswordVo)getVo();
		// ﾕｰｻﾞID取得
		vo.setUserId(user.getUserId());
		// ﾕｰｻﾞ名取得
		vo.setUserName(user.getUserName());
		// 通常
		vo.setMode(0);
	}
	
	/**
	 * 登録処理を行う。
	 * @throws Exception 例外
	 */
	private void forceChange() throws Exception {
		// VO取得
		MosPPasswordVo vo = (MosPPasswordVo)getVo();
		// パスワード変更画面表示
		show();
		// 強制変更
		vo.setMode(1);
	}
	
	/**
	 * The user row must exist before validate reads its stored password. The mode is set only
	 * after commit, so a new password that still matches the default is saved but leaves the
	 * screen in mode 1.
	 */
	@Override
	protected void update() throws Exception {
		// VO取得
		MosPPasswordVo vo = (MosPPasswordVo)getVo();
		// パラメータ取得
		vo.setParams(request);
		// Dao取得
		MosPUserDao dao = part().mospuser().getMosPUserDao();
		// 対象データ取得
		CmUserDto dto = dao.findForUpdate(vo.getUserId());
		// 対象ユーザーの存在チェック
		chkExist(dto);
		// Voバリデート
		vo.validate(dto.getPassword());
		// パスワード暗号化
		String password = MospUtility.encrypt(vo.getHdnNewPassword(), hasMospSeJar());
		// パスワード変更
		dto.setPassword(password);
		// パスワード更新日時設定
		dto.setChangePass(new Date());
		// 更新
		dao.update(dto, false);
		// コミット
		commit();
		// 完了メッセージ表示
		setMessage(getMessage("IC0002", ""));
		// 通常
		vo.setMode(0);
		// 初期パスワード再設定チェック
		if (VariousUtil.isDefaultPassWord(user.getUserId(), vo.getHdnNewPassword())) {
			// 強制変更
			vo.setMode(1);
		}
	}
	
}
