package app.search.filter
