/*
 * Tests the page controller through the full application context with MockMvc, deriving its routes
 * from the live handler mapping instead of a fixed list. Each derived route must render an h1
 * matching the model's pageTitle, the dev links page must link to every route, and the navigation
 * must mark the current section, menu and sub-item.
 */
package com.torlaren.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.xpath;

import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@SpringBootTest
@AutoConfigureMockMvc
class PageControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private RequestMappingHandlerMapping requestMappingHandlerMapping;

    // PageController's GET routes, as the running application maps them
    private Stream<String> routes() {
        // Keeps only handlers whose bean type is exactly PageController and takes their direct
        // paths. Sorting gives the dynamic tests a stable order.
        return requestMappingHandlerMapping.getHandlerMethods().entrySet().stream()
                .filter(entry -> entry.getValue().getBeanType() == PageController.class)
                .flatMap(entry -> entry.getKey().getDirectPaths().stream())
                .sorted();
    }

    @TestFactory
    Stream<DynamicTest> everyRouteShowsItsTitle() {
        return routes().map(route -> DynamicTest.dynamicTest(route, () -> {
            // This route is expected to redirect to the items list, not render a page, so it gets
            // no title check.
            if (route.equals("/resource/items/selected")) {
                mockMvc.perform(get(route)).andExpect(redirectedUrl("/resource/items"));
                return;
            }
            MvcResult result = mockMvc.perform(get(route)).andExpect(status().isOk()).andReturn();
            // The expected title comes from the model rather than a literal, so retitling a page
            // in the controller keeps this test valid.
            String pageTitle = (String) result.getModelAndView().getModel().get("pageTitle");
            xpath("//h1").string(pageTitle).match(result);
        }));
    }

    @Test
    void navigationMarksSectionMenuAndSub() throws Exception {
        // On the tree page, the Resource and Hierarchy spans and the table link are expected to
        // carry class active. The Item span and the registration link are expected to carry no
        // class.
        mockMvc.perform(get("/resource/hierarchy/tree"))
                .andExpect(xpath("//nav//span[.='Resource']/@class").string("active"))
                .andExpect(xpath("//nav//span[.='Hierarchy']/@class").string("active"))
                .andExpect(xpath("//nav//a[@href='/resource/hierarchy/table']/@class").string("active"))
                .andExpect(xpath("//nav//span[.='Item']/@class").doesNotExist())
                .andExpect(xpath("//nav//a[@href='/resource/hierarchy/registration']/@class").doesNotExist());
    }

    @Test
    void devLinksLinksEveryRoute() throws Exception {
        // The page is fetched once, and every route is checked against that same response.
        MvcResult devLinks = mockMvc.perform(get("/dev/links")).andExpect(status().isOk()).andReturn();
        for (String route : routes().toList()) {
            // The %s is filled with the route, so each link's href must equal the route exactly.
            xpath("//main//a[@href='%s']", route).exists().match(devLinks);
        }
    }
}
