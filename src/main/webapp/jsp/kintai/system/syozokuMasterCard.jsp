<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.SyozokuMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	SyozokuMasterCardVo cardVo = (SyozokuMasterCardVo) vo;
	boolean isNew = cardVo.getMode() == SyozokuMasterCardVo.MODE_INSERT;
	String readonly = isNew ? "" : " readonly";
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_S_CODE) %></th>
<td>
<input type="text" name="<%= SyozokuMasterCardVo.PRM_TXT_S_CODE1 %>" value="<%= cardVo.getEscTxtSCode1() %>" size="2" maxlength="<%= cardVo.LEN_S_CODE1 %>"<%= readonly %><%= errClass(vo, SyozokuMasterCardVo.PRM_TXT_S_CODE1) %>>
-
<input type="text" name="<%= SyozokuMasterCardVo.PRM_TXT_S_CODE2 %>" value="<%= cardVo.getEscTxtSCode2() %>" size="2" maxlength="<%= cardVo.LEN_S_CODE2 %>"<%= readonly %><%= errClass(vo, SyozokuMasterCardVo.PRM_TXT_S_CODE2) %>>
-
<input type="text" name="<%= SyozokuMasterCardVo.PRM_TXT_S_CODE3 %>" value="<%= cardVo.getEscTxtSCode3() %>" size="2" maxlength="<%= cardVo.LEN_S_CODE3 %>"<%= readonly %><%= errClass(vo, SyozokuMasterCardVo.PRM_TXT_S_CODE3) %>>
</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_S_NAME) %></th>
<td><input type="text" name="<%= SyozokuMasterCardVo.PRM_TXT_S_NAME %>" value="<%= cardVo.getEscTxtSName() %>" maxlength="<%= cardVo.LEN_S_NAME %>"<%= errClass(vo, SyozokuMasterCardVo.PRM_TXT_S_NAME) %>></td>
</tr>
</table>
<% if (isNew) { %>
<button type="submit" name="cmd" value="S2107">登録</button>
<% } else if (cardVo.getMode() == SyozokuMasterCardVo.MODE_SYSTEM) { %>
<button type="submit" name="cmd" value="S2108">更新</button>
<button type="submit" name="cmd" value="S2109">削除</button>
<% } %>
<button type="submit" name="cmd" value="S2105">新規</button>
</form>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<%= BaseVo.escapeHTML(cardVo.NAM_S_CODE) %> <input type="text" name="key1" value="">
<button type="submit" name="cmd" value="S2106">選択</button>
</form>
</body>
</html>
