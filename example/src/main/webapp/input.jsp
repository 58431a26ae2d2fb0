<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html:html>
<head><title>Items</title></head>
<body>
<h1>Add an item</h1>
<html:form action="/add">
	<p><bean:message key="label.code"/> <html:text property="code"/> <html:errors property="code"/></p>
	<p><bean:message key="label.name"/> <html:text property="name"/></p>
	<html:submit><bean:message key="button.add"/></html:submit>
</html:form>
<html:form action="/items">
	<html:submit property="method"><bean:message key="button.list"/></html:submit>
	<html:submit property="method"><bean:message key="button.csv"/></html:submit>
</html:form>
</body>
</html:html>
