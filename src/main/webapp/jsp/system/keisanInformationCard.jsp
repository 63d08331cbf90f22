<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.system.vo.KeisanInformationCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] ary, String selected) {
		StringBuffer sb = new StringBuffer();
		for (String[] option : ary) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			if (option[0].equals(selected)) {
				sb.append(" selected");
			}
			sb.append(">").append(BaseVo.escapeHTML(option[1])).append("</option>\n");
		}
		return sb.toString();
	}
%>
<%
	KeisanInformationCardVo cardVo = (KeisanInformationCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th>勤怠計算年月</th>
<td><input type="text" name="<%= KeisanInformationCardVo.PRM_TXT_KT_NEN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKTNen()) %>" size="4"<%= errClass(vo, KeisanInformationCardVo.PRM_TXT_KT_NEN) %>>年
<select name="<%= KeisanInformationCardVo.PRM_PLT_KT_TUKI %>"<%= errClass(vo, KeisanInformationCardVo.PRM_PLT_KT_TUKI) %>><%= options(cardVo.aryPltMonth, cardVo.getPltKTTuki()) %></select>月</td>
</tr>
<tr>
<th>給与支給日</th>
<td><input type="text" name="<%= KeisanInformationCardVo.PRM_TXT_KS_NEN %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKSNen()) %>" size="4"<%= errClass(vo, KeisanInformationCardVo.PRM_TXT_KS_NEN) %>>年
<select name="<%= KeisanInformationCardVo.PRM_PLT_KS_TUKI %>"<%= errClass(vo, KeisanInformationCardVo.PRM_PLT_KS_TUKI) %>><%= options(cardVo.aryPltMonth, cardVo.getPltKSTuki()) %></select>月
<select name="<%= KeisanInformationCardVo.PRM_PLT_KS_HI %>"<%= errClass(vo, KeisanInformationCardVo.PRM_PLT_KS_HI) %>><%= options(cardVo.aryPltDays, cardVo.getPltKSHi()) %></select>日</td>
</tr>
<tr>
<th>計算終了確認</th>
<td><select name="<%= KeisanInformationCardVo.PRM_PLT_K_KANRYOU %>"><%= options(cardVo.aryPltCompleteFlag, cardVo.getPltKKanryou()) %></select></td>
</tr>
<tr>
<th>集計終了確認</th>
<td><select name="<%= KeisanInformationCardVo.PRM_PLT_S_KANRYOU %>"><%= options(cardVo.aryPltCompleteFlag, cardVo.getPltSKanryou()) %></select></td>
</tr>
</table>
<button type="submit" name="cmd" value="S1108">更新</button>
<button type="submit" name="cmd" value="S1100">再表示</button>
</form>
</body>
</html>
