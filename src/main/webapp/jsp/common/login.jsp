<%@ page import="jp.brirevik.kintai.common.vo.MosPLoginVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	MosPLoginVo loginVo = (MosPLoginVo) vo;
	String userId = loginVo == null ? "" : BaseVo.escapeHTML(loginVo.getUserId());
%>
<h2>ログイン</h2>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><label for="<%= MosPLoginVo.PRM_TXT_USER_ID %>"><%= MosPLoginVo.NAM_USER_ID %></label></th>
<td><input type="text" id="<%= MosPLoginVo.PRM_TXT_USER_ID %>" name="<%= MosPLoginVo.PRM_TXT_USER_ID %>" value="<%= userId %>" maxlength="<%= MosPLoginVo.LEN_USER_ID %>"<%= errClass(vo, MosPLoginVo.PRM_TXT_USER_ID) %>></td>
</tr>
<tr>
<th><label for="<%= MosPLoginVo.PRM_TXT_PASS %>"><%= MosPLoginVo.NAM_PASS %></label></th>
<td><input type="password" id="<%= MosPLoginVo.PRM_TXT_PASS %>" name="<%= MosPLoginVo.PRM_TXT_PASS %>" value="" maxlength="<%= MosPLoginVo.LEN_PASS %>"<%= errClass(vo, MosPLoginVo.PRM_TXT_PASS) %>></td>
</tr>
</table>
<button type="submit" name="cmd" value="C1012">ログイン</button>
</form>
</body>
</html>
