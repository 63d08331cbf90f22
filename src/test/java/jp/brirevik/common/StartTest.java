/*
 * Drives the servlet through ServletTestSupport twice: once with no command and once with an
 * unregistered command. It checks which JSP each request is forwarded to, and for the bare request
 * that the login view object holds an empty password.
 */
package jp.brirevik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.brirevik.kintai.common.vo.MosPLoginVo;
import jp.brirevik.test.ServletTestSupport;

import org.junit.Test;

/**
 * プログラムの開始(ログイン画面)のテスト。
 */
public class StartTest extends ServletTestSupport {
	
	/**
	 * コマンド無しの要求でログイン画面が表示されること。
	 * @throws Exception 例外
	 */
	@Test
	public void requestWithoutCommandShowsLoginPage() throws Exception {
		send();
		assertEquals("/jsp/common/login.jsp", forwardedUrl());
		assertTrue(vo() instanceof MosPLoginVo);
		assertEquals("", ((MosPLoginVo)vo()).getPass());
	}
	
	/**
	 * 未登録のコマンドはエラー画面になること。
	 * @throws Exception 例外
	 */
	@Test
	public void unknownCommandShowsErrorView() throws Exception {
		send("cmd", "X9999");
		assertEquals("/jsp/common/error.jsp", forwardedUrl());
	}
}
