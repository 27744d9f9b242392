/*
 * Stand-in for OpenSwing: runs a grid's base SQL with the grid's filters and sorts added, reads
 * one block of rows and fills a value object a row through its setters. attribute2dbField maps
 * each attribute to its field; a field with a table prefix (artikli.sifra) is read from the result
 * under its bare column name (sifra).
 */
package org.openswing.swing.server;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.message.send.java.GridParams;

public class QueryUtil {

    /**
     * Reads every row from startIndex on.
     */
    public static Response getQuery(Connection conn, String baseSQL, List values, Map attribute2dbField,
            Class valueObjectClass, String trueValue, String falseValue, GridParams gridParams, boolean logQuery) {
        return getQuery(conn, baseSQL, values, attribute2dbField, valueObjectClass, trueValue, falseValue,
                gridParams, Integer.MAX_VALUE, logQuery);
    }

    /**
     * Reads blockSize rows from startIndex on, telling whether more remain.
     */
    public static Response getQuery(Connection conn, String baseSQL, List values, Map attribute2dbField,
            Class valueObjectClass, String trueValue, String falseValue, GridParams gridParams, int blockSize,
            boolean logQuery) {
        try {
            List<Object> params = new ArrayList<>(values);
            String sql = withSortedColumns(withFilters(baseSQL, attribute2dbField, valueObjectClass, trueValue, gridParams, params),
                    attribute2dbField, gridParams);
            if (logQuery) {
                System.out.println(sql);
            }
            try (PreparedStatement stmt = conn.prepareStatement(sql)) {
                for (int i = 0; i < params.size(); i++) {
                    stmt.setObject(i + 1, params.get(i));
                }
                ResultSet rset = stmt.executeQuery();
                Set<String> columns = new HashSet<>();
                ResultSetMetaData meta = rset.getMetaData();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    columns.add(meta.getColumnLabel(i).toLowerCase());
                }
                for (int i = 0; i < gridParams.getStartIndex() && rset.next(); i++) {
                }
                List rows = new ArrayList();
                while (rows.size() < blockSize && rset.next()) {
                    rows.add(readRow(rset, columns, attribute2dbField, valueObjectClass, trueValue));
                }
                boolean moreRows = rows.size() == blockSize && rset.next();
                return new VOListResponse(rows, moreRows, rows.size());
            }
        } catch (Exception ex) {
            return new ErrorResponse(ex.getMessage());
        }
    }

    /**
     * Adds a bound "field = ?" condition a filtered attribute, to the base SQL's WHERE or as a new
     * WHERE, ahead of its ORDER BY.
     */
    private static String withFilters(String sql, Map attribute2dbField, Class valueObjectClass, String trueValue,
            GridParams gridParams, List<Object> params) throws Exception {
        Map filters = gridParams.getFilteredColumns();
        if (filters == null || filters.isEmpty()) {
            return sql;
        }
        StringBuilder conditions = new StringBuilder();
        for (Object attribute : filters.keySet()) {
            // Each filter becomes a bound equality test in this stub, whereas OpenSwing's
            // filtered-columns map holds FilterWhereClause pairs per attribute, whose operators
            // (such as LIKE or >=) its QueryUtil turns into the WHERE conditions.
            conditions.append(conditions.length() == 0 ? "" : " AND ").append(attribute2dbField.get(attribute)).append(" = ?");
            params.add(convert(filters.get(attribute), setter(valueObjectClass, (String) attribute).getParameterTypes()[0], trueValue));
        }
        int orderBy = orderByIndex(sql);
        String head = sql.substring(0, orderBy);
        String joiner = head.toUpperCase().contains(" WHERE ") ? " AND " : " WHERE ";
        return head + joiner + conditions + " " + sql.substring(orderBy);
    }

    /**
     * Puts the sorted attributes, with ASC or DESC, ahead of the base SQL's own ORDER BY.
     */
    private static String withSortedColumns(String sql, Map attribute2dbField, GridParams gridParams) {
        List sorted = gridParams.getCurrentSortedColumns();
        if (sorted == null || sorted.isEmpty()) {
            return sql;
        }
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < sorted.size(); i++) {
            order.append(i == 0 ? "" : ", ").append(attribute2dbField.get(sorted.get(i))).append(' ')
                    .append(gridParams.getCurrentSortedVersusColumns().get(i));
        }
        int orderBy = orderByIndex(sql);
        if (orderBy == sql.length()) {
            return sql + " ORDER BY " + order;
        }
        return sql.substring(0, orderBy) + " ORDER BY " + order + ", " + sql.substring(orderBy + " ORDER BY ".length());
    }

    /**
     * Where the base SQL's last ORDER BY starts, or its length when it has none.
     */
    private static int orderByIndex(String sql) {
        int index = sql.toUpperCase().lastIndexOf(" ORDER BY ");
        return index < 0 ? sql.length() : index;
    }

    private static Object readRow(ResultSet rset, Set<String> columns, Map attribute2dbField, Class valueObjectClass,
            String trueValue) throws Exception {
        Object vo = valueObjectClass.getDeclaredConstructor().newInstance();
        for (Object entry : attribute2dbField.entrySet()) {
            Map.Entry mapping = (Map.Entry) entry;
            String field = (String) mapping.getValue();
            String column = field.substring(field.lastIndexOf('.') + 1).toLowerCase();
            if (!columns.contains(column)) {
                continue;
            }
            Method setter = setter(valueObjectClass, (String) mapping.getKey());
            Object value = convert(rset.getObject(column), setter.getParameterTypes()[0], trueValue);
            if (value != null) {
                setter.invoke(vo, value);
            }
        }
        return vo;
    }

    private static Method setter(Class valueObjectClass, String attribute) throws NoSuchMethodException {
        String name = "set" + Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
        for (Method method : valueObjectClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                return method;
            }
        }
        throw new NoSuchMethodException(valueObjectClass.getName() + "." + name);
    }

    /**
     * Converts a database or filter value to the setter's type.
     */
    private static Object convert(Object value, Class type, String trueValue) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class || type == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString().trim());
        }
        if (type == BigDecimal.class) {
            return value instanceof BigDecimal ? value : new BigDecimal(value.toString().trim());
        }
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Boolean ? value : trueValue.equals(value.toString());
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == java.sql.Date.class && value instanceof java.util.Date) {
            return new java.sql.Date(((java.util.Date) value).getTime());
        }
        if (type == java.sql.Date.class) {
            return java.sql.Date.valueOf(value.toString().trim());
        }
        return value;
    }
}
