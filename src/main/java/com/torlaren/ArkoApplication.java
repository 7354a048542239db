/*
 * Boots the Spring application, scanning this package and its subpackages for components like
 * controllers.
 */
package com.torlaren;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ArkoApplication {
    public static void main(String[] args) {
        SpringApplication.run(ArkoApplication.class, args);
    }
}
