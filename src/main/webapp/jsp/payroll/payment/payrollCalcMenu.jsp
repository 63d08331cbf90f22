<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/jsp/common/header.jspf" %>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<ul>
<li><button type="submit" name="cmd" value="P1200">給与計算開始</button></li>
<li><button type="submit" name="cmd" value="P1220">明細情報取込</button></li>
<li><button type="submit" name="cmd" value="P1230">支給計算</button></li>
<li><button type="submit" name="cmd" value="P1240">給与一覧</button></li>
<li><button type="submit" name="cmd" value="P1210">給与確定</button></li>
</ul>
</form>
</body>
</html>
