<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.common.vo.MosPPasswordVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	MosPPasswordVo passVo = (MosPPasswordVo) vo;
%>
<% if (passVo.getMode() == MosPPasswordVo.MODE_FORCE_UPDATE) { %>
<p>パスワードを変更してください。</p>
<% } %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th>ユーザーID</th><td><%= BaseVo.escapeHTML(passVo.getUserId()) %></td></tr>
<tr><th>ユーザー名</th><td><%= BaseVo.escapeHTML(passVo.getUserName()) %></td></tr>
<tr>
<th><label for="<%= MosPPasswordVo.PRM_TXT_OLD_PASSWORD %>"><%= BaseVo.escapeHTML(passVo.NAM_OLD_PASSWORD) %></label></th>
<td><input type="password" id="<%= MosPPasswordVo.PRM_TXT_OLD_PASSWORD %>" name="<%= MosPPasswordVo.PRM_TXT_OLD_PASSWORD %>" value="" maxlength="<%= passVo.LEN_PASSWORD %>"<%= errClass(vo, MosPPasswordVo.PRM_TXT_OLD_PASSWORD) %>></td>
</tr>
<tr>
<th><label for="<%= MosPPasswordVo.PRM_TXT_NEW_PASSWORD %>"><%= BaseVo.escapeHTML(passVo.NAM_NEW_PASSWORD) %></label></th>
<td><input type="password" id="<%= MosPPasswordVo.PRM_TXT_NEW_PASSWORD %>" name="<%= MosPPasswordVo.PRM_TXT_NEW_PASSWORD %>" value="" maxlength="<%= passVo.LEN_PASSWORD %>"<%= errClass(vo, MosPPasswordVo.PRM_TXT_NEW_PASSWORD) %>></td>
</tr>
<tr>
<th><label for="<%= MosPPasswordVo.PRM_TXT_CONFIRM_PASS %>"><%= BaseVo.escapeHTML(passVo.NAM_CONFIRM_PASS) %></label></th>
<td><input type="password" id="<%= MosPPasswordVo.PRM_TXT_CONFIRM_PASS %>" name="<%= MosPPasswordVo.PRM_TXT_CONFIRM_PASS %>" value="" maxlength="<%= passVo.LEN_PASSWORD %>"<%= errClass(vo, MosPPasswordVo.PRM_TXT_CONFIRM_PASS) %>></td>
</tr>
</table>
<button type="submit" name="cmd" value="C1051">変更</button>
</form>
</body>
</html>
