<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.ImportMasterCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	ImportMasterCardVo cardVo = (ImportMasterCardVo) vo;
	String[] fields = cardVo.getAryHidIField();
	String[] names = cardVo.getAryLblIField();
	String[] orders = cardVo.getAryPltIOrder();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= ImportMasterCardVo.PRM_HID_I_TABLE %>" value="<%= BaseVo.escapeHTML(cardVo.getHidITable()) %>">
<p>対象: <%= BaseVo.escapeHTML(cardVo.getLblITable()) %></p>
<p>
連携コード <input type="text" name="<%= ImportMasterCardVo.PRM_TXT_I_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtICode()) %>" maxlength="<%= ImportMasterCardVo.LEN_I_CODE %>"<%= errClass(vo, ImportMasterCardVo.PRM_TXT_I_CODE) %><%= cardVo.getMode() == 1 ? " readonly" : "" %>>
連携名称 <input type="text" name="<%= ImportMasterCardVo.PRM_TXT_I_NAME %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtIName()) %>" maxlength="<%= ImportMasterCardVo.LEN_I_NAME %>"<%= errClass(vo, ImportMasterCardVo.PRM_TXT_I_NAME) %>>
</p>
<table border="1">
<tr><th>項目</th><th>取込順</th></tr>
<% for (int i = 0; i < fields.length; i++) { %>
<tr>
<td><%= BaseVo.escapeHTML(names[i]) %></td>
<td><select name="<%= ImportMasterCardVo.PRM_ARY_PLT_I_ORDER %>"<%= errClass(vo, ImportMasterCardVo.PRM_ARY_PLT_I_ORDER) %>>
<option value=""></option>
<% for (String[] order : cardVo.aryPltOrder) { %>
<option value="<%= order[0] %>"<%= order[0].equals(orders[i]) ? " selected" : "" %>><%= BaseVo.escapeHTML(order[1]) %></option>
<% } %>
</select></td>
</tr>
<% } %>
</table>
<p>
<% if (cardVo.getMode() == 0) { %>
<button type="submit" name="cmd" value="P9032">登録</button>
<% } else { %>
<button type="submit" name="cmd" value="P9033">更新</button>
<button type="submit" name="cmd" value="P9034">削除</button>
<% } %>
</p>
</form>
</body>
</html>
