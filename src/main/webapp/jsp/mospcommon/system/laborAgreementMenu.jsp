<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.mospcommon.system.vo.LaborAgreementMenuVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	LaborAgreementMenuVo menuVo = (LaborAgreementMenuVo) vo;
%>
<h2><%= BaseVo.escapeHTML(menuVo.NAM_MENU_TITLE) %></h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<button type="submit" name="cmd" value="S2515">労使協定(36協定)</button>
<button type="submit" name="cmd" value="S2545">限度基準</button>
</form>
</body>
</html>
