/*
 * When a session ends, removes from the application-scope list stored as "exclusive" every entry
 * whose user ID equals that of the session's "user" object. A session with no user, or a context
 * with no list, leaves everything unchanged.
 */
package jp.brirevik.common;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.vo.ExclusiveVo;

public class SessionListener implements HttpSessionListener {

	@Override
	public void sessionCreated(HttpSessionEvent event) {
		// 処理なし
	}

	@SuppressWarnings("unchecked")
	@Override
	public void sessionDestroyed(HttpSessionEvent event) {
		
		// セッションの取得
		HttpSession session = event.getSession();
		// アプリケーションスコープの取得
		ServletContext ctx = session.getServletContext();
		// セッションからのユーザDTOの取得
		CmUserDto user = (CmUserDto)session.getAttribute("user");
		
		if (user == null) {
			return;
		}
		
		// 排他管理情報の取得
		List<ExclusiveVo> listExclusive = (List<ExclusiveVo>)ctx.getAttribute("exclusive");
		// 排他管理情報がない
		if (listExclusive == null) {
			return;
		}
		
		// ユーザIDで排他管理情報を削除
		for (int i = listExclusive.size() - 1; i >= 0; --i) {
			// Walking from the last index down keeps each removal from shifting entries not yet
			// visited. With three entries, removing index 1 moves index 2 into slot 1, which was
			// already checked.
			ExclusiveVo exclusiveVo = listExclusive.get(i);
			// ユーザIDがセッションと同じ場合
			if (exclusiveVo.getUserId().equals(user.getUserId())) {
				listExclusive.remove(i);
			}
		}
	}
	
}
