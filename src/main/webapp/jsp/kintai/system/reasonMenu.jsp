<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.ReasonMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ReasonMenuVo menuVo = (ReasonMenuVo) vo;
%>
<h2><%= BaseVo.escapeHTML(menuVo.NAM_REASON_MENU_MASTER) %></h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<button type="submit" name="cmd" value="S2320">遅刻理由設定</button>
<button type="submit" name="cmd" value="S2530">早退理由設定</button>
<button type="submit" name="cmd" value="S2510">休暇理由設定</button>
</form>
</body>
</html>
