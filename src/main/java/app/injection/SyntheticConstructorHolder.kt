package app.injection
